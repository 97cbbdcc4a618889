#!/usr/bin/env bash
# Puts the Android libraries (AARs) on the class path and builds the resources with Debian's aapt:
# the R classes of the app and of every library package, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
work=target/android
rm -rf "$work"
mkdir -p "$work/res" "$work/assets" "$work/aar" target/classes target/test-classes target/generated-sources/r

# Unzips each AAR listed in $1 and its jars into $2; prints the unpacked folders in Maven's order.
unpack() {
    local aar dir jar
    for aar in $(tr ':' ' ' < "$1"); do
        dir="$work/aar/$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$2"; fi
        done
        echo "$dir"
    done
}
unpack target/test-aars.txt target/test-classes > /dev/null
libs=$(unpack target/aars.txt target/classes)

# The app's resources, with the navigation graphs moved where aapt v1 reads them.
cp -r src/main/res "$work/res/app"
if [ -d "$work/res/app/navigation" ]; then
    mkdir -p "$work/res/app/xml"
    mv "$work/res/app/navigation/"* "$work/res/app/xml/"
    rmdir "$work/res/app/navigation"
    grep -rl '@navigation/' "$work/res/app" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
resdirs=(-S "$work/res/app")
packages=()
for dir in $libs; do
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id name=".."/> nor a format on an android: attribute.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        resdirs+=(-S "$dir/res")
    fi
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$work/assets/"; fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$work/assets/"; fi

aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml "${resdirs[@]}" \
    -A "$work/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/app.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

# R.navigation.<graph> stands for the graph that aapt holds under xml.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
r="target/generated-sources/r/${app//.//}/R.java"
if [ -d src/main/res/navigation ]; then
    fields=""
    for graph in src/main/res/navigation/*.xml; do
        name=$(basename "$graph" .xml)
        fields="$fields        public static final int $name = xml.$name;\n"
    done
    sed -i '$ d' "$r"
    printf "    public static final class navigation {\n$fields    }\n}\n" >> "$r"
fi

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/app.ap_
android_merged_assets=$top/$work/assets
android_custom_package=$app
PROPS

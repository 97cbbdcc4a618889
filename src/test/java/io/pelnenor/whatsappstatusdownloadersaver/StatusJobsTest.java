/*
 * Runs the status features end to end under Robolectric, with real files written under the
 * external storage directory. One HomeActivity per test is built lazily, its home cards are
 * clicked, and the resulting screen, list and dialogs are checked. Android 10+ tests reach the
 * files through a test documents provider that answers the folder picker's tree. Below-10 tests
 * set SDK 28 and either grant or withhold the storage permissions. Helpers idle the main looper
 * before reading the current screen.
 */
package io.pelnenor.whatsappstatusdownloadersaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.status.ui.StatusAdapter;
import app.statusaction.SaveStatusDialogFragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import io.pelnenor.whatsappstatusdownloadersaver.fragments.StatusFragment;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.VideoPlayerFragment;
import io.pelnenor.whatsappstatusdownloadersaver.fragments.ViewImageFragment;

import model.MediaStatus;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

/** The status jobs, from the home cards of HomeActivity, on files in the external storage. */
@RunWith(RobolectricTestRunner.class)
public class StatusJobsTest {
    /**
     * The two storage permissions, in the order in which the denied case expects them to be
     * requested.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    /** Images are real 3x5 PNGs, whatever their suffix. */
    private static final int IMAGE_WIDTH = 3;
    /** The smallest MP4 the extractor takes: an ftyp box and an empty moov box. */
    private static final byte[] MP4 = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 0, 0,
            0, 0, 0, 8, 'm', 'o', 'o', 'v'};
    /**
     * JUnit builds a new instance for each test, so this captures the real level before any test
     * overrides it.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private final File root = Environment.getExternalStorageDirectory();
    /**
     * open builds this once per test and keeps it, so later opens reuse its back stack and stored
     * preferences.
     */
    private HomeActivity activity;

    @After
    public void restoreSdk() {
        // Runs after every test, including failed ones, so an overridden SDK 28 never reaches the
        // next test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Creates dir and its parents, then fills each named file by its suffix: .jpg and .png get a
     * real 3x5 PNG, .mp4 gets the MP4 bytes, and any other name, such as .nomedia, holds the bytes
     * of its own name. Returns dir so the call can feed a path or URI directly.
     */
    private static File write(File dir, String... names) throws IOException {
        dir.mkdirs();
        for (String name : names) {
            // Both image suffixes are written as PNG data, so a ".jpg" file decodes even though
            // its content does not match its name.
            if (name.endsWith(".jpg") || name.endsWith(".png")) {
                ImageIO.write(new BufferedImage(IMAGE_WIDTH, 5, BufferedImage.TYPE_INT_RGB), "png", new File(dir, name));
            } else {
                Files.write(new File(dir, name).toPath(), name.endsWith(".mp4") ? MP4 : name.getBytes());
            }
        }
        return dir;
    }

    private Fragment screen() {
        // Idling first lets pending navigation and fragment transactions finish, so the fragment
        // returned is the screen after the last click, not the one before it.
        ShadowLooper.idleMainLooper();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Fragment open(int card) {
        // Only the first call builds the activity; later calls click cards on the same one.
        if (activity == null) {
            activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        }
        screen();
        activity.findViewById(card).performClick();
        return screen();
    }

    private RecyclerView list() {
        // Looked up through the whole activity, so it returns the list of whichever screen is
        // shown now.
        return activity.findViewById(R.id.status_recyclerView);
    }

    /** The position of the listed item whose path ends with name. */
    private int find(String name) {
        StatusAdapter adapter = (StatusAdapter) list().getAdapter();
        // The loop ends only on a match, so callers pass a listed name. The first path ending with
        // the name wins, so "a.jpg" would also match an earlier "ba.jpg".
        for (int i = 0; ; i++) {
            if (adapter.items.get(i).path.endsWith(name)) {
                return i;
            }
        }
    }

    /** The thumbnail decoded for the listed item whose path ends with name. */
    private int thumbnailWidth(String name) {
        // A width of IMAGE_WIDTH, 3, shows the bitmap was decoded from the written 3x5 file at
        // full width.
        return ((StatusAdapter) list().getAdapter()).items.get(find(name)).bitmap.getWidth();
    }

    /** Taps the listed item whose path ends with name. */
    private Fragment tap(String name) {
        // The row must be bound for findViewHolderForAdapterPosition to return its holder; the
        // click goes to the thumbnail view inside that row.
        list().findViewHolderForAdapterPosition(find(name)).itemView.findViewById(R.id.image_view_status).performClick();
        return screen();
    }

    private Intent shared() {
        // Sharing starts a chooser, and the intent to check is the one it wraps under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The folder picker's side: documents of the tree are the files of a folder, by path. */
    public static class FolderProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Document ids are plain file paths, so the id taken from the URI names the file or
            // folder directly.
            File doc = new File(DocumentsContract.getDocumentId(uri));
            MatrixCursor cursor = new MatrixCursor(columns);
            // A children query lists the folder, with each row's file path serving as that child's
            // document id; any other query returns one row holding the document's name.
            if (uri.getPath().endsWith("/children")) {
                for (File file : doc.listFiles()) {
                    // Each row holds a single value, so the caller must request exactly one
                    // column; MatrixCursor rejects a row whose length differs from the column
                    // count.
                    cursor.addRow(new Object[] {file.getPath()});
                }
            } else {
                cursor.addRow(new Object[] {doc.getName()});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void android10AsksForTheFolderOnceAndListsItWithoutNomedia() throws IOException {
        // The .nomedia file is written too, so a count of 2 shows it is left out of the list.
        File dir = write(new File(root, "picked"), "a.jpg", "b.mp4", ".nomedia");
        // Registers FolderProvider under the authority "docs", the same authority the tree URI
        // below uses.
        Robolectric.setupContentProvider(FolderProvider.class, "docs");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", root, "Internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsPrimary(true).setIsEmulated(true).build());

        // No stored PATH: the picker is asked for, and its tree is kept and listed.
        open(R.id.status);
        // With no stored PATH, opening the status card starts the folder picker for a result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The tree's document id is the folder path, which FolderProvider turns back into the
        // folder.
        Uri tree = DocumentsContract.buildTreeDocumentUri("docs", dir.getPath());
        // Delivers the picked tree as the picker's OK result, and HomeActivity forwards it to the
        // screen now shown.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        screen();
        // The tree URI is kept as a string under PATH in the DATA_PATH preferences.
        assertEquals(tree.toString(), activity.getSharedPreferences("DATA_PATH", 0).getString("PATH", null));
        assertEquals(2, list().getAdapter().getItemCount());

        // The next visit lists the stored folder without asking again.
        NavHostFragment.findNavController(screen()).navigateUp();
        open(R.id.status);
        // A null here means the second visit started no picker.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(2, list().getAdapter().getItemCount());
    }

    @Test
    public void below10DeniedAsksForPermissionsOrExplainsFirst() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        // Without the permissions at SDK 28, the card does not reach StatusFragment; both
        // permissions are requested at once, with no dialog shown first.
        assertFalse(open(R.id.status) instanceof StatusFragment);
        assertArrayEquals(new String[] {WRITE, READ},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the rationale flag set for both permissions, the next click shows an explaining
        // dialog instead of the system request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        open(R.id.status);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the dialog.
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(rationale.isShowing());
        open(R.id.status);
        // On the next visit the positive button leads to the granted toast and creates
        // WhatsApp/Media/.Statuses under root.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Permission Granted and Directories Created", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(root, "WhatsApp/Media/.Statuses").isDirectory());
    }

    private StatusFragment below10Granted() throws IOException {
        // The files are written before the card is clicked, so they exist when the list is built;
        // c.jpg is the business folder's only file.
        write(new File(root, "WhatsApp/Media/.Statuses"), "a.jpg", "b.mp4", ".nomedia");
        write(new File(root, "WhatsApp Business/Media/.Statuses"), "c.jpg");
        // SDK 28 takes the below-10 route, which lists both folders once both permissions are
        // granted.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE, READ);
        // The cast fails the test at once if the card led anywhere but StatusFragment.
        return (StatusFragment) open(R.id.status);
    }

    @Test
    public void below10GrantedListsBothFoldersAndTapOpensTheSaveDialog() throws IOException {
        StatusFragment fragment = below10Granted();
        List<String> listed = new ArrayList<>();
        for (MediaStatus status : ((StatusAdapter) list().getAdapter()).items) {
            // Stripping the root prefix leaves paths such as "/WhatsApp/Media/.Statuses/a.jpg",
            // and containsAll leaves the order free.
            listed.add(status.path.substring(root.getPath().length()));
        }
        // The business folder holds a single file.
        assertTrue(listed.containsAll(Arrays.asList(
                "/WhatsApp/Media/.Statuses/a.jpg", "/WhatsApp/Media/.Statuses/b.mp4",
                "/WhatsApp Business/Media/.Statuses/c.jpg")));
        assertEquals(IMAGE_WIDTH, thumbnailWidth("a.jpg"));
        assertEquals(IMAGE_WIDTH, thumbnailWidth("c.jpg"));
        // A view built again on the same fragment lists each file once.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        screen();
        assertEquals(listed.size(), list().getAdapter().getItemCount());
        tap("c.jpg");
        // Tapping a status shows SaveStatusDialogFragment as a dialog under the tag "Save Status
        // Dialog".
        SaveStatusDialogFragment dialog = (SaveStatusDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("Save Status Dialog");
        assertTrue(dialog.getShowsDialog() && dialog.getDialog().isShowing());
    }

    @Test
    public void saveDialogDownloadsIntoANewFolderAndShares() throws IOException {
        below10Granted();
        File saved = new File(root, "DownloadedStatus/b.mp4");
        // DownloadedStatus does not exist yet, so the download has to create it.
        assertFalse(saved.getParentFile().exists());
        tap("b.mp4");
        SaveStatusDialogFragment dialog = (SaveStatusDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("Save Status Dialog");
        dialog.binding.downloadStatusCard.performClick();
        // The saved copy holds exactly the source's MP4 bytes.
        assertArrayEquals(MP4, Files.readAllBytes(saved.toPath()));
        assertEquals("Status Saved Successfully", ShadowToast.getTextOfLatestToast());

        dialog.binding.shareStatusCard.performClick();
        Intent share = shared();
        assertEquals("video/mp4", share.getType());
        // The share carries the source file in the statuses folder as a file URI, not the saved
        // copy, with the type taken from its suffix.
        assertEquals(Uri.fromFile(new File(root, "WhatsApp/Media/.Statuses/b.mp4")),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        // A status gone from its folder is not saved, and the dialog says so.
        new File(root, "WhatsApp/Media/.Statuses/b.mp4").delete();
        // The source was just deleted, so the download fails, the toast says so, and the progress
        // view ends hidden.
        dialog.binding.downloadStatusCard.performClick();
        assertEquals("Status Not Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.binding.progressDialog.getVisibility());
    }

    private void savedList() throws IOException {
        write(new File(root, "DownloadedStatus"), "x.png", "y.mp4");
        open(R.id.saved_status);
    }

    @Test
    public void savedListOpensVideosInThePlayerAndOthersInTheViewer() throws IOException {
        // Only x.png exists at first; y.mp4 is written later, while the viewer is shown.
        write(new File(root, "DownloadedStatus"), "x.png");
        open(R.id.saved_status);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(IMAGE_WIDTH, thumbnailWidth("x.png"));
        assertTrue(tap("x.png") instanceof ViewImageFragment);
        write(new File(root, "DownloadedStatus"), "y.mp4");
        // Going back to the saved list builds it from the folder again, so the newly written y.mp4
        // shows as a second item.
        NavHostFragment.findNavController(screen()).navigateUp();
        screen();
        assertEquals(2, list().getAdapter().getItemCount());
        assertTrue(tap("y.mp4") instanceof VideoPlayerFragment);
    }

    @Test
    public void imageViewerShowsAndSharesTheImage() throws Exception {
        savedList();
        tap("x.png");
        ImageView image = activity.findViewById(R.id.image_view);
        // The image loads asynchronously, so the loop sleeps in real 10 ms steps, up to 100 times
        // or about one second, and idles the main looper each time so the result is delivered.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());
        activity.findViewById(R.id.share).performClick();
        Intent share = shared();
        // The type follows the .png suffix, and the stream is the saved file's URI.
        assertEquals("image/png", share.getType());
        assertEquals(Uri.fromFile(new File(root, "DownloadedStatus/x.png")),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void videoPlayerPreparesTheSavedVideo() throws Exception {
        savedList();
        tap("y.mp4");
        Player player = ((PlayerView) activity.findViewById(R.id.playerView)).getPlayer();
        assertTrue(((ExoPlayer) player).getRendererCount() > 0);
        // Polls up to 300 steps of 10 ms, about three seconds, until READY or an error. Each step
        // sleeps for the player's threads and advances the main looper 10 ms. Player states run 1
        // idle, 2 buffering, 3 ready and 4 ended, so the check below also accepts an ended player.
        for (int i = 0; i < 300 && player.getPlaybackState() < Player.STATE_READY && player.getPlayerError() == null;
                i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertNull(player.getPlayerError());
        assertTrue(player.getPlaybackState() >= Player.STATE_READY);
        // Leaves the player screen and idles, so its exit runs while the test is still live.
        NavHostFragment.findNavController(screen()).navigateUp();
        screen();
    }
}

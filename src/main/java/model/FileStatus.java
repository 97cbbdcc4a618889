package model;

/** A status document of the chosen folder: its name and its URI string. */
public final class FileStatus {
    public final String name;
    public final String path;

    public FileStatus(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

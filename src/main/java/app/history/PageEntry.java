package app.history;

/**
 * One row of the user or recent table: mainUrl is the flepath column, time and date the times and
 * dates columns.
 */
public class PageEntry {
    public String fileName;
    public String mainUrl;
    public String time;
    public String date;

    /**
     * With this constructor, time and date stay null; only name and address are set.
     */
    public PageEntry(String fileName, String mainUrl) {
        this.fileName = fileName;
        this.mainUrl = mainUrl;
    }

    public PageEntry(String fileName, String mainUrl, String time, String date) {
        this.fileName = fileName;
        this.mainUrl = mainUrl;
        this.time = time;
        this.date = date;
    }
}

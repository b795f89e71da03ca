package app.history;

public class HistoryRecord {
    public String fileName;
    public String filePath;
    public String times;
    public String dates;

    /**
     * With this constructor, times and dates stay null; only name and path are set.
     */
    public HistoryRecord(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public HistoryRecord(String fileName, String filePath, String times, String dates) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.times = times;
        this.dates = dates;
    }
}

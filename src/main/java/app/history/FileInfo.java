/*
 * Plain mutable record for one scanned file: its name, absolute path and formatted modification
 * date.
 */
package app.history;

public class FileInfo {
    public String fileName;
    public String filePath;
    public String date;
}

/*
 * Recursively walks a directory tree and turns each file whose name ends with .mhtml into a
 * FileInfo holding its name, absolute path and last-modified date as month-day-year text. Results
 * accumulate in instance lists, so repeated scans on one scanner append to the same lists.
 */
package app.scan;

import app.history.FileInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MhtFileScanner {
    public SimpleDateFormat dateFormat;

    public MhtFileScanner() {
        // The pattern yields a two-digit month and day, a four-digit year, and a trailing space.
        this.dateFormat = new SimpleDateFormat("MM-dd-yyyy ");
    }

    public ArrayList<FileInfo> fileInfos = new ArrayList<FileInfo>();
    /**
     * This list collects every directory visited as well as every matched file, in visit order.
     */
    public ArrayList<File> mhtmlFiles = new ArrayList<File>();

    // Walks the folder tree, collecting folders and .mhtml files.
    public ArrayList<FileInfo> scanFiles(File file) {
        // listFiles returns null for a path that is not a readable directory, and the null check
        // then skips the loop.
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    mhtmlFiles.add(files[i]);
                    scanFiles(files[i]);
                } else if (files[i].getName().endsWith(".mhtml")) {
                    mhtmlFiles.add(files[i]);
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.fileName = files[i].getName();
                    fileInfo.filePath = files[i].getAbsolutePath();
                    Date date = new Date(files[i].lastModified());
                    fileInfo.date = dateFormat.format((date));
                    fileInfos.add(fileInfo);
                }
            }
        }
        // The method returns the shared fileInfos field, so the caller's list and later scans
        // refer to the same object.
        return fileInfos;
    }
}

/*
 * Polls the DownloadManager row of one download every 300 ms on its own thread, once started, and
 * ends when the downloaded byte count equals a positive total size or when any exception is
 * thrown.
 */
package com.brilalio.birds.donw;

import android.app.DownloadManager;
import android.database.Cursor;

class DownloadProgressCounter  extends Thread {

    private final DownloadManager downloadManager;
    private final long downloadId;
    private final DownloadManager.Query query;
    private Cursor cursor;
    private int lastBytesDownloadedSoFar;
    private int totalBytes;

    public DownloadProgressCounter(DownloadManager downloadManager, long downloadId) {
        this.downloadManager = downloadManager;
        this.downloadId = downloadId;
        query = new DownloadManager.Query();
        // The id filter limits each cursor to this download's row; if no row is found, the loop
        // polls again.
        query.setFilterById(downloadId);
    }

    @Override
    public void run() {
        // downloadId never changes, so a non-positive id returns at once; otherwise only the break
        // ends the loop.
        while (downloadId > 0) {
            try {
                Thread.sleep(300);
                cursor = downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    // The total size is read again until it is positive, then kept for later
                    // polls.
                    if(totalBytes <= 0){
                        totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    }

                    final int bytesDownloadedSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

                    if(bytesDownloadedSoFar == totalBytes && totalBytes > 0){
                        // the next sleep throws, which ends the loop
                        interrupt();
                    }
                }
                cursor.close();
            } catch (final Exception e) {
                break;
            }
        }
    }
}

/*
 * Runnable that appends one line, the current date-time, a tab and the message, to Logger's shared
 * writer and flushes it. The log file is created first if it is missing. When the writer is null
 * the message is dropped.
 */
package app.util2;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class LogWriter implements Runnable {
	public final String message;

	public LogWriter(String msg) {
		message = msg;
	}

	@Override
	public void run() {
		try {
			if (!Logger.getLogFile().exists() && !Logger.getLogFile().createNewFile()) {
				Log.d("VLog", "Create log file failed, file=" + Logger.getLogFile().getAbsolutePath());
			}
			if (Logger.writer == null)
				return;
			Logger.writer.append(DateUtil.getCurrentDateTime()).append("\t")
					.append(message).append("\n");
			Logger.writer.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}

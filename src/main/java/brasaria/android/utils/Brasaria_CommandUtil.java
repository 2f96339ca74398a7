package brasaria.android.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Runs a shell command line through "sh -c" and returns what it printed.
 */
public class Brasaria_CommandUtil {

	private static final Brasaria_CommandUtil instance = new Brasaria_CommandUtil();

	public static Brasaria_CommandUtil getSingleInstance() {
		return instance;
	}

	// stdout of the command, or null when it cannot run
	public String exec(String command) {
		try {
			// The whole string goes to the shell, so pipes, quoting and globbing in it are
			// interpreted.
			Process process = new ProcessBuilder("sh", "-c", command).start();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Only stdout is collected. A command that fails still returns whatever it printed,
			// which may be an empty string.
			try (InputStream in = process.getInputStream()) {
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
			}
			// Waits only after stdout has closed, so the returned text is complete.
			process.waitFor();
			return out.toString("UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}

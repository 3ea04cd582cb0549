/*
 * Test harness: the static block deletes the config file, starts one server that prints into an
 * in-memory buffer, and records the config file the server wrote. run clears the buffer first, so
 * it returns only its own lines' output.
 */
package velretra.keepinvelse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Main;

final class Console {
	static final Path FILE = Path.of("config", "keepinventoryelse.json");
	static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
	static final Main SERVER;
	static final String CONFIG_AT_START;
	static {
		try {
			Files.deleteIfExists(FILE);
			SERVER = new Main(new PrintStream(OUTPUT, true));
			CONFIG_AT_START = Files.readString(FILE);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static String run(String... lines) {
		OUTPUT.reset();
		for (String line : lines) SERVER.run(line);
		return OUTPUT.toString();
	}
}

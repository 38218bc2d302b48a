// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package net.neoforged.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

public class Launcher {
	public static void main(String[] args) throws IOException {
		Host host = Host.start(Path.of(""));
		host.run("").forEach(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// Piped input is echoed behind a prompt so output shows each command.
			if (System.console() == null)
				System.out.println("> " + line);
			try {
				host.run(line).forEach(System.out::println);
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
			}
		}
	}
}

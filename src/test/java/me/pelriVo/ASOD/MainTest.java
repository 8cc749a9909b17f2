/*
 * Runs the stub server in-process on scripted input lines, then checks the tail of what it prints
 * to standard output and, in some tests, the saved config file. Each test gets a fresh folder
 * under target named by nanoTime, so config.yml is absent unless write puts one there before the
 * first check. The first check call builds the server, which enables the plugin; later calls reuse
 * it, so each check sees the state the earlier ones left.
 */
package me.pelriVo.ASOD;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest{
	private final File dir = new File("target/t" + System.nanoTime());
	private final Path config = new File(dir, "ASOD/config.yml").toPath();
	private Bukkit server;

	private void check(String expected, String... lines) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Standard output is replaced on every call, so out holds only this call's output. Because
		// endsWith is used, check with an empty expected string passes whatever was printed.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		if(server == null){
			server = new Bukkit(dir);
		}
		for(String line : lines){
			server.handle(line);
		}
		assertTrue(out.toString("UTF-8").endsWith(expected));
	}

	private void write(String text) throws Exception{
		Files.createDirectories(config.getParent());
		Files.write(config, text.getBytes());
	}

	@Test
	public void enable() throws Exception{
		write("Toggle:\n  auto-spawn: false\n");
		check("Enabled.\n");
		assertTrue(new String(Files.readAllBytes(config)).endsWith("permission'\nToggle:\n  auto-spawn: false\n"));
		check("Disabled.\n", "stop");
	}

	@Test
	public void join() throws Exception{
		check("version: 1.1\n", "join A w 0 0 0");
	}

	@Test
	public void list() throws Exception{
		check("config)\nA: §7================================\n", "join A w 0 0 0 asod.*", "A /asod");
	}

	@Test
	public void setspawn() throws Exception{
		check("set.\n", "join A w 1.9 64 -3.7 asod.* asod.setspawn", "A /asod setspawn");
		// The saved numbers are floored: the player stood at 1.9 64 -3.7, and the file holds x 1,
		// y 64, z -4.
		assertTrue(new String(Files.readAllBytes(config)).endsWith("w\n  x: 1\n  y: 64\n  z: -4\n"));
	}

	@Test
	public void reload() throws Exception{
		check("", "join A w 0 0 0 asod.* asod.reload");
		write("Messages:\n  Join-message: false\n");
		check("reloaded.\n", "A /asod reload", "join B w 0 0 0");
	}

	@Test
	public void death() throws Exception{
		check("", "join A w 1 64 -3 asod.* asod.setspawn asod.reload", "A dies", "A /asod setspawn");
		// The respawn teleport goes to w 1.0 64.0 -3.0, the spawn saved from the position 1 64 -3
		// in the previous check.
		check("packet PERFORM_RESPAWN\nA: fire ticks 0\nA: health 20.0\nA: food level 20\nA: teleported to w 1.0 64.0 -3.0\nA: effect SPEED removed\n", "A effect SPEED", "A dies");
		write("Toggle:\n  auto-spawn: false\n");
		check("reloaded.\n", "A /asod reload", "A dies");
	}

	@Test
	public void refusals() throws Exception{
		String no = "§4You do not have enough permission\n";
		// A line that starts with a slash is sent by the stub as the sender CONSOLE, which is not
		// a Player.
		check("command.\n", "/asod");
		check(no, "join A w 0 0 0", "A /asod");
		check(no, "join B w 0 0 0 asod.*", "B /asod setspawn");
		check(no, "B /asod reload");
		check("setspawn]\n", "B /asod x");
		check("setspawn]\n", "B /asod x y");
	}
}

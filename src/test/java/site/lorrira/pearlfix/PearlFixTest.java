/*
 * Runs the plugin's Main against in-memory Server, Player and Block classes and checks console
 * lines and player messages. Each test writes a config from the bundled one with one text
 * replacement, enables Main, then throws pearls to see which are removed or cancelled; main is
 * also the first test's scenario.
 */
package site.lorrira.pearlfix;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.junit.*;

/** main is the README's example. */
public class PearlFixTest {

    /**
     * The update-url base set in clean plus id 114681 names this file.
     */
    private static final Path CONFIG = Path.of("plugins/DS-PearlFix/config.yml"), UPDATE = Path.of("target/update-114681");
    private Main main;
    private Player alex, admin;

    /**
     * Runs before and after each test so every start copies a fresh default config and the update
     * check reads 5.2 from "5.2 released".
     */
    @Before
    @After
    public void clean() throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setProperty("pearlfix.update-url", "file:target/update-");
        Files.writeString(UPDATE, "5.2 released");
    }

    /**
     * enable("", "") keeps the bundled text unchanged; returns the new server's console lines.
     */
    private String enable(String from, String to) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, Files.readString(Path.of("src/main/resources/config.yml")).replace(from, to));
        // Players are made after onEnable on the new server, since each Player adds itself to the
        // current one.
        Bukkit.setServer(new Server());
        main = new Main();
        main.onEnable();
        alex = new Player("Alex", new Location(0.5, 64, 0.5));
        admin = new Player("Admin", alex.getLocation(), "pearlfix.bypass", "pearlfix.staff", "pearlfix.reload");
        return Bukkit.getServer().lines.toString();
    }

    private static boolean stopped(Player thrower, double x, double y, double z, Block hitBlock) throws Exception {
        ThrowableProjectile pearl = thrower.launch(EntityType.ENDER_PEARL);
        pearl.teleport(new Location(x, y, z));
        return pearl.land(hitBlock).isCancelled();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        Main main = new Main();
        main.onEnable();
        Player alex = new Player("Alex", new Location(0.5, 64, 0.5));
        new Player("Mod", alex.getLocation(), "pearlfix.staff");
        new Block(0, 65, 1).setType(Material.STONE);
        new Block(0, 65, 4).setType(Material.BEDROCK);
        // Alex's eyes are at (0.5, 65.62, 0.5) and every location faces +Z, so the stone at block
        // (0, 65, 1) is straight ahead.
        System.out.println("Thrown at a wall, cancelled: " + alex.launch(EntityType.ENDER_PEARL).isDead());
        alex.teleport(new Location(0.5, 64, -1.5));
        ThrowableProjectile pearl = alex.launch(EntityType.ENDER_PEARL);
        // The first test expects Alex back at (0.5, 64.0, -1.5), his throw spot, after the pearl
        // enters bedrock.
        alex.teleport(new Location(9, 64, 9));
        server.tick();
        pearl.teleport(new Location(0.5, 65.5, 4.5));
        server.tick();
        System.out.println("Flew into bedrock, Alex back at " + alex.getLocation());
        System.out.println("Landed in stone, cancelled: " + stopped(alex, 0.5, 65.5, 1.5, null));
        var command = main.getCommand("pearlfix");
        // The server holds every permission, so this reload succeeds; Alex's empty call returns
        // false and gets the usage line.
        command.execute(server, "pearlfix", new String[] {"reload"});
        command.execute(alex, "pearlfix", new String[0]);
        System.out.println("re<tab>: " + command.tabComplete(alex, "pearlfix", new String[] {"re"}));
    }

    @Test
    public void exampleStartsPluginStopsPearlsAlertsStaffAndReloads() throws Exception {
        main(null);
        String log = Bukkit.getServer().lines.toString();
        List<Player> players = Bukkit.getServer().players;
        assertTrue(Files.exists(CONFIG) && log.matches(".*Config Version: 5.0.*Plugin Version: 5.2.*latest version.*Plugin loaded on.*Config reloaded.*"));
        assertTrue(players.get(0).messages.toString().matches(".*close.*bedrock.*inside blocks.*/pearlfix reload.*"));
        assertTrue(players.get(1).messages.get(0).contains("Alex pearled into a block at 0.5, 65.5, 1.5") && !log.contains("expected"));
        assertEquals("(0.5, 64.0, -1.5)", players.get(0).getLocation().toString());
    }

    @Test
    public void outdatedConfigAndUpdatesAreReported() throws Exception {
        Files.writeString(UPDATE, "6.0");
        // Expects the 4.0 versus 5.0 warning and the 6.0 update; with UPDATE deleted, the failed
        // read is logged.
        assertTrue(enable("'5.0'", "'4.0'").matches(".*4.0, expected 5.0.*new version.*Spigot.*Polymart.*Modrinth.*Hangar: https.*"));
        Files.delete(UPDATE);
        assertTrue(enable("", "").contains("Unable to check for updates"));
    }

    @Test
    public void permissionsRemovedMessageCornersAndPassableBlocks() throws Exception {
        enable("Very-Close", "Removed");
        // Bedrock on three sides of block (10, 64, 5) makes the corner that (10.7, 64.7, 5.7) sits
        // in; (0, 65, 1) blocks the throw.
        for (Block block : List.of(new Block(3, 60, 3), new Block(11, 64, 5), new Block(10, 65, 5), new Block(10, 64, 6), new Block(0, 65, 1))) block.setType(Material.BEDROCK);
        new Block(9, 60, 9).setType(Material.OAK_SIGN);
        assertFalse(admin.launch(EntityType.ENDER_PEARL).isDead() || stopped(admin, 3.5, 61, 3.5, new Block(3, 60, 3)));
        assertTrue(alex.launch(EntityType.ENDER_PEARL).isDead() && stopped(alex, 10.7, 64.7, 5.7, null) && stopped(alex, 3.5, 61, 3.5, new Block(3, 60, 3)));
        assertFalse(stopped(alex, 9.5, 60.5, 9.5, null));
        assertTrue(alex.messages.toString().matches(".*corners.*bedrock.*") && alex.messages.size() == 2 && admin.messages.size() == 2);

        Files.writeString(CONFIG, Files.readString(CONFIG).replace("1.0", "3.0"));
        var command = main.getCommand("pearlfix");
        // Alex holds no permissions, so 3.0 is not loaded yet the command returns true; Admin's
        // reload loads it.
        assertTrue(command.execute(alex, "pearlfix", new String[] {"reload"}) && main.configLoader.getCheckDistance() == 1.0);
        assertTrue(command.execute(admin, "pearlfix", new String[] {"reload"}) && main.configLoader.getCheckDistance() == 3.0);
        assertEquals(List.of("reload"), command.tabComplete(alex, "pearlfix", new String[] {"re"}));
        assertEquals(List.of(), command.tabComplete(alex, "pearlfix", new String[] {"x"}));
    }
}

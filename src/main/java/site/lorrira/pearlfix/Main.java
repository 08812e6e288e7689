/*
 * Starts the plugin by printing the banner, reloading configuration, running the config version
 * test and asking for the latest release. It then registers the ender pearl listener and the
 * /pearlfix executor and tab completer, and logs how long startup took. All collaborators are
 * built in field initializers when the class is instantiated, and they share one LogManager and
 * one ConfigLoader. The two static strings feed ConfigLoader and VersionLoader.
 */
package site.lorrira.pearlfix;

import org.bukkit.plugin.java.JavaPlugin;

import site.lorrira.pearlfix.commands.PearlFixCommands;
import site.lorrira.pearlfix.config.ConfigLoader;
import site.lorrira.pearlfix.config.SplashX;
import site.lorrira.pearlfix.config.UpdateChecker;
import site.lorrira.pearlfix.config.VersionLoader;
import site.lorrira.pearlfix.events.PlayerThrow;
import site.lorrira.pearlfix.internal.LogManager;

public class Main extends JavaPlugin {

    public static String ConfigVersion = "5.0";
    public static String PluginVersion = "5.2";

    /**
     * Field initializers run top to bottom, so logManager and configLoader must stay declared
     * above the fields that receive them.
     */
    public LogManager logManager = new LogManager(this);
    public ConfigLoader configLoader = new ConfigLoader(this, logManager, ConfigVersion, PluginVersion);
    public VersionLoader versionLoader = new VersionLoader(this,configLoader,logManager,ConfigVersion);
    public SplashX splashX = new SplashX(configLoader,logManager);
    public PearlFixCommands pearlFixCommands = new PearlFixCommands(configLoader);
    public PlayerThrow playerThrow = new PlayerThrow(this, configLoader);
    public UpdateChecker updateChecker = new UpdateChecker(this, logManager, 114681);


    @Override
    public void onEnable() {
        // Taken before the banner so the logged time covers every startup step.
        long startMS = System.currentTimeMillis();

        this.splashX.splash();

        this.configLoader.reloadConfig();

        this.versionLoader.versionTester();

        this.updateChecker.getVersion(version -> {
            // Compares the plugin.yml version with the reported one, ignoring case; any
            // difference, older or newer, prints the download notice.
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
                this.logManager.logInfo("You are running the latest version of the plugin!");
            } else {
                this.logManager.logVoid("");
                this.logManager.logInfo("A new version of DS-PearlFix is available! Visit:");
                this.logManager.spigot("https://www.spigotmc.org/resources/ds-pearlfix.114681/");
                this.logManager.polymart("https://polymart.org/resource/ds-pearlfix.5907");
                this.logManager.modrinth("https://modrinth.com/plugin/ds-pearlfix");
                this.logManager.hangar("https://hangar.papermc.io/ExampleAuthor/DS-PearlFix");
                this.logManager.logVoid("");
            }
        });

        getServer().getPluginManager().registerEvents(this.playerThrow,this);

        // The same object serves as both executor and tab completer for the command.
        getCommand("pearlfix").setExecutor(this.pearlFixCommands);

        getCommand("pearlfix").setTabCompleter(this.pearlFixCommands);

        long stopMS = System.currentTimeMillis();
        // Elapsed startup time. For example, a start of 1000 and an end of 1234 logs 234ms.
        this.logManager.logSuccess("Plugin loaded on "+(stopMS - startMS)+"ms");

    }

    @Override
    public void onDisable() {

    }
}

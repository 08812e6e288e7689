/*
 * Prints the startup banner to the log: block-letter art, credit lines, then the config and plugin
 * versions taken from ConfigLoader. Main calls splash before configLoader.reloadConfig, so the
 * versions shown are what ConfigLoader reports before that reload.
 */
package site.lorrira.pearlfix.config;

import site.lorrira.pearlfix.internal.LogManager;

public class SplashX {

    private final LogManager logManager;
    private final ConfigLoader configLoader;

    /**
     * Takes the config loader first and the log manager second, the reverse of the field order;
     * Main passes them in this order.
     */
    public SplashX(ConfigLoader configLoader, LogManager logManager){
        this.logManager = logManager;
        this.configLoader = configLoader;
    }

    public void splash(){

        // Both versions are read once, before anything is logged.
        String PluginVersion = this.configLoader.getVersion();
        String ConfigVersion = this.configLoader.getConfigVersion();

        logManager.resetLog("");
        logManager.logInfo("  ▄▄▄▄▄▄  ▄▄▄▄▄▄▄     ▄▄▄▄▄▄▄ ▄▄▄▄▄▄▄ ▄▄▄▄▄▄ ▄▄▄▄▄▄   ▄▄▄     ▄▄▄▄▄▄▄ ▄▄▄ ▄▄   ▄▄ ");
        logManager.logInfo(" █      ██       █   █       █       █      █   ▄  █ █   █   █       █   █  █▄█  █");
        logManager.logInfo(" █  ▄    █  ▄▄▄▄▄█   █    ▄  █    ▄▄▄█  ▄   █  █ █ █   █   █    ▄▄▄█   █       █");
        logManager.logInfo(" █ █ █   █ █▄▄▄▄▄    █   █▄█ █   █▄▄▄█ █▄█  █   █▄▄█▄█   █   █   █▄▄▄█   █       █");
        logManager.logInfo(" █ █▄█   █▄▄▄▄▄  █   █    ▄▄▄█    ▄▄▄█      █    ▄▄  █   █▄▄▄█    ▄▄▄█   ██     █ ");
        logManager.logInfo(" █       █▄▄▄▄▄█ █   █   █   █   █▄▄▄█  ▄   █   █  █ █       █   █   █   █   ▄   █");
        logManager.logInfo(" █▄▄▄▄▄▄██▄▄▄▄▄▄▄█   █▄▄▄█   █▄▄▄▄▄▄▄█▄█ █▄▄█▄▄▄█  █▄█▄▄▄▄▄▄▄█▄▄▄█   █▄▄▄█▄▄█ █▄▄█");
        // Blank line separating the art from the credits.
        logManager.logInfo(" ");
        logManager.resetLog("");
        logManager.logSuccess("Created in AcmeWorks - Plugin Development");
        logManager.logSuccess("Developer: ExampleDev");
        logManager.logSuccess("Docs: https://wiki.acmeworks.example");
        logManager.logSuccess("Discord: https://discord.acmeworks.example");
        logManager.logSuccess("Contributors: AcmeWorks");
        // The versions go last, after the credits, each on its own line.
        logManager.yellow("Config Version: "+ConfigVersion);
        logManager.yellow("Plugin Version: "+PluginVersion);
        logManager.resetLog("");
    }

}

// Bukkit stand-in.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String usage) { this.usage = usage; }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) { return completer.onTabComplete(sender, this, alias, args); }

    /**
     * Unlike Bukkit's, this skips the command permission and plugin-enabled checks.
     */
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        boolean done = executor.onCommand(sender, this, commandLabel, args);
        if (!done) sender.sendMessage(usage.replace("<command>", commandLabel));
        return done;
    }
}

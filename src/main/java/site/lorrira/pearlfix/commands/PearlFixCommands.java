/*
 * Handles the plugin command's one subcommand, reload: onCommand rereads the config if the sender
 * holds the permission the config names, then replies with a prefixed message; onTabComplete
 * suggests reload.
 */
package site.lorrira.pearlfix.commands;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

import site.lorrira.pearlfix.config.ConfigLoader;

public class PearlFixCommands implements CommandExecutor, TabCompleter {

    private final ConfigLoader configLoader;

    public PearlFixCommands(ConfigLoader configLoader) {
        this.configLoader = configLoader;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Anything but one argument equal to reload, in any case, returns false so the server
        // shows the usage line.
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) return false;

        String message = "No-Permission";
        if (sender.hasPermission(this.configLoader.getPermission("Reload"))) {
            this.configLoader.reloadConfig();
            message = "Reload";
        }
        String text = this.configLoader.getPrefixedMessage(message);
        if (text != null) sender.sendMessage(text);
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // startsWith is case-sensitive: "re" or "" gives [reload], while "RE" or "x" gives an
        // empty list.
        return args.length == 1 && "reload".startsWith(args[0]) ? List.of("reload") : List.of();
    }
}

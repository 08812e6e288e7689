// Bukkit stand-in.
package org.bukkit;

/**
 * Only four colours exist here; Bukkit defines every colour and format code.
 */
public enum ChatColor {
    AQUA('b'), GREEN('a'), YELLOW('e'), RESET('r');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00A7" + code; }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Bukkit also lowercases the code letter after the swap; this stub keeps its case.
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }

    public static String stripColor(String input) { return input.replaceAll("(?i)\u00A7[0-9a-fk-or]", ""); }
}

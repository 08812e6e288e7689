// Bukkit stand-in: every location faces +Z.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
    private double x, y, z;

    public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Always +Z, while Bukkit derives direction from yaw and pitch.
     */
    public Vector getDirection() { return new Vector(0, 0, 1); }
    public Location clone() { return new Location(x, y, z); }
    public Location add(Vector v) { return add(v.x(), v.y(), v.z()); }
    public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
    public Block getBlock() { return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}

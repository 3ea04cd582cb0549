// Stand-in for Minecraft's World: holds the stacks dropped into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	final boolean client;
	public final List<class_1799> drops = new ArrayList<>();

	public class_1937(boolean client) { this.client = client; }

	public boolean method_8608() { return client; }
}

// Stand-in for Mojang Brigadier (not served by Maven Central): a message carried by command errors.
package com.mojang.brigadier;

public interface Message {
	String getString();
}

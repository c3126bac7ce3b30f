// Stand-in for Netty's ByteBuf: a buffer a FriendlyByteBuf is made on (the stand-in FriendlyByteBuf keeps its own bytes).
package io.netty.buffer;

public class ByteBuf {
}

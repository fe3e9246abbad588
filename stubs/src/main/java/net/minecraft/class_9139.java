// Stand-in for Minecraft's PacketCodec: writes a value to a buffer and reads it back.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
	V decode(B buf);
	void encode(B buf, V value);

	default <O> class_9139<B, O> method_56433(class_9140<B, V, O> function) { return function.apply(this); }

	static <B, V> class_9139<B, V> method_56431(V value) {
		return new class_9139<>() {
			public V decode(B buf) { return value; }
			// Ignores the value; the game's throws unless it equals the fixed one.
			public void encode(B buf, V v) {}
		};
	}
	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec1, Function<C, T1> from1, Function<T1, C> to) {
		return new class_9139<>() {
			public C decode(B buf) { return to.apply(codec1.decode(buf)); }
			public void encode(B buf, C value) { codec1.encode(buf, from1.apply(value)); }
		};
	}

	// PacketCodec.ResultFunction
	interface class_9140<B, S, T> { class_9139<B, T> apply(class_9139<B, S> codec); }
}

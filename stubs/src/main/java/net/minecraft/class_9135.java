// Stand-in for Minecraft's PacketCodecs: the string codec and lists of a codec's values.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_9135 {
	class_9139<class_2540, String> field_48554 = new class_9139<>() {
		public String decode(class_2540 buf) { return buf.method_19772(); }
		public void encode(class_2540 buf, String value) { buf.method_10814(value); }
	};

	static <B extends class_2540, V> class_9139.class_9140<B, V, List<V>> method_56363() {
		return codec -> new class_9139<>() {
			public List<V> decode(B buf) {
				int n = buf.method_10816();
				List<V> list = new ArrayList<>();
				for (int i = 0; i < n; i++) list.add(codec.decode(buf));
				return list;
			}
			public void encode(B buf, List<V> value) {
				buf.method_10804(value.size());
				for (V v : value) codec.encode(buf, v);
			}
		};
	}
}

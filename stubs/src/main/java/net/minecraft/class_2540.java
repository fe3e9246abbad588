// Stand-in for Minecraft's PacketByteBuf: a byte buffer that payloads are written to and read from.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private DataInputStream in() { if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())); return in; }

	public class_2540 method_10814(String s) { try { out.writeUTF(s); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
	public String method_19772() { try { return in().readUTF(); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public class_2540 method_10804(int i) { try { out.writeInt(i); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
	public int method_10816() { try { return in().readInt(); } catch (IOException e) { throw new UncheckedIOException(e); } }
}

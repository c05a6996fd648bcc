/*
 * Part of the backend stand-in (not the platform): its front door on 127.0.0.1:80. okhttp sends a
 * URL's query as the app built it, with characters such as [ ] { } left raw (HttpManager appends
 * the toString of a map's values, e.g. addException's picture list); web servers take such a
 * request line, but the JDK server behind this front refuses it ("400 URISyntaxException
 * thrown"). The front percent-encodes those characters in each request line and passes all other
 * bytes through unchanged, both ways.
 */
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

final class LenientFront {
    private static final String RAW = "[]{}|\\^`\"<>";
    private final ServerSocket socket;

    LenientFront(int port, int behind, ExecutorService pool) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> serve(client, behind, pool));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    void close() throws IOException {
        socket.close();
    }

    private static void serve(Socket client, int behind, ExecutorService pool) {
        try (Socket c = client; Socket server = new Socket(InetAddress.getByName("127.0.0.1"), behind)) {
            pool.execute(() -> {
                try (Socket s = server) {
                    s.getInputStream().transferTo(c.getOutputStream());
                    c.close();
                } catch (IOException gone) {
                    // either side went away
                }
            });
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = server.getOutputStream();
            for (String line = line(in); line != null; line = line(in)) {
                StringBuilder request = new StringBuilder();
                for (char ch : line.toCharArray()) {
                    request.append(RAW.indexOf(ch) < 0 ? String.valueOf(ch) : String.format("%%%02X", (int) ch));
                }
                long length = 0;
                boolean chunked = false;
                for (String header = line; !header.isEmpty(); header = line(in)) {
                    if (header != line) request.append(header);
                    request.append("\r\n");
                    String name = header.toLowerCase();
                    if (name.startsWith("content-length:")) length = Long.parseLong(name.substring(15).trim());
                    if (name.startsWith("transfer-encoding:") && name.contains("chunked")) chunked = true;
                }
                out.write(request.append("\r\n").toString().getBytes(ISO_8859_1));
                while (chunked) {
                    String size = line(in);
                    out.write((size + "\r\n").getBytes(ISO_8859_1));
                    long n = Long.parseLong(size.split(";")[0].trim(), 16);
                    if (n == 0) {
                        for (String trailer = line(in); !trailer.isEmpty(); trailer = line(in)) {
                            out.write((trailer + "\r\n").getBytes(ISO_8859_1));
                        }
                        out.write("\r\n".getBytes(ISO_8859_1));
                        break;
                    }
                    copy(in, out, n + 2);
                }
                if (!chunked) copy(in, out, length);
                out.flush();
            }
        } catch (IOException | RuntimeException gone) {
            // the client went away, or sent what no server would take
        }
    }

    /** One line without its CR LF; null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') bytes.write(b);
        if (b == -1 && bytes.size() == 0) return null;
        return bytes.toString(ISO_8859_1).replaceFirst("\r$", "");
    }

    private static void copy(InputStream in, OutputStream out, long n) throws IOException {
        byte[] buffer = new byte[8192];
        while (n > 0) {
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, n));
            if (read < 0) throw new IOException("cut short");
            out.write(buffer, 0, read);
            n -= read;
        }
    }
}

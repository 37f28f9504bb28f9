package cn.talrolor.promotion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import config.CoinConfigProvider;

/**
 * The app's backend on this machine for a test: the app's base URL points at it, every request is
 * answered with the given replies in turn (the last one repeats; null is a 404), then kept ("METHOD /path body").
 */
public final class LocalBackend implements AutoCloseable {

    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private final String[] replies;

    public LocalBackend(String... replies) throws IOException {
        this.replies = replies;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        CoinConfigProvider.getInstance().setBaseUrl("http://127.0.0.1:" + server.getLocalPort() + "/");
        Thread thread = new Thread(this::serve, "local-backend");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                String request = read(socket.getInputStream());
                String reply = replies[Math.min(requests.size(), replies.length - 1)];
                byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
                socket.getOutputStream().write(("HTTP/1.1 " + (reply == null ? "404 Not Found" : "200 OK") + "\r\nConnection: close\r\nContent-Type: application/json\r\n"
                        + "Content-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().write(body);
                socket.getOutputStream().flush();
                requests.add(request);
            } catch (IOException e) {
                return;
            }
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int headerEnd = -1;
        int length = 0;
        while (headerEnd < 0 || bytes.size() < headerEnd + length) {
            int n = in.read(buffer);
            if (n < 0) {
                break;
            }
            bytes.write(buffer, 0, n);
            String text = bytes.toString("UTF-8");
            if (headerEnd < 0 && text.contains("\r\n\r\n")) {
                headerEnd = text.indexOf("\r\n\r\n") + 4;
                for (String line : text.substring(0, headerEnd).split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
            }
        }
        String text = bytes.toString("UTF-8");
        String requestLine = text.substring(0, Math.max(0, text.indexOf(" HTTP/")));
        return headerEnd < 0 ? requestLine : requestLine + " " + text.substring(headerEnd);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}

package vch.qqf.common;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.CoinConfigProvider;

/**
 * The app's start hands the ad loaders to the common library, and an event sent through
 * QfqStatistics reaches the statistics loader, which reports it to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLibraryLoadersTest {

    @Test
    public void statisticsSentThroughTheLibraryReachTheBackend() throws Exception {
        RuntimeEnvironment.getApplication();
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            CoinConfigProvider.getInstance().setBaseUrl("http://127.0.0.1:" + server.getLocalPort() + "/");

            QfqStatistics.create("a13_checkin").params("coin", 25).send();

            try (Socket socket = server.accept()) {
                String request = readRequest(socket.getInputStream());
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\n{}".getBytes(StandardCharsets.UTF_8));
                out.flush();
                assertTrue(request, request.startsWith("POST "));
                assertTrue(request, request.contains("a13_checkin"));
            }
        }
    }

    private static String readRequest(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int contentLength = -1;
        int headerEnd = -1;
        byte[] buffer = new byte[4096];
        while (headerEnd < 0 || bytes.size() < headerEnd + contentLength) {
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
                        contentLength = Integer.parseInt(line.substring(15).trim());
                    }
                }
                if (contentLength < 0) {
                    contentLength = 0;
                }
            }
        }
        return bytes.toString("UTF-8");
    }
}

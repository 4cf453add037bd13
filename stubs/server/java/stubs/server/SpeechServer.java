/*
 * Stand-in for the Google Cloud Text-to-Speech service (gRPC google.cloud.texttospeech.v1.TextToSpeech
 * at texttospeech.googleapis.com:443), which this machine cannot reach. TextToSpeechUtils and TestAct
 * call it through the google-cloud-texttospeech client once the "speech.host" setting names
 * address().
 * It listens on 127.0.0.1 only and serves TLS (the client library sends credentials only over TLS)
 * with a self-signed certificate for localhost and 127.0.0.1 that it makes with the JDK's keytool on
 * the first start in a process; start() also makes this JVM trust it (javax.net.ssl.trustStore).
 * SynthesizeSpeech hands input.text to Debian's espeak-ng in voice.language_code's language
 * ("ja-JP" -> espeak-ng voice "ja") and returns the audio as MP3 through Debian's lame (the app
 * asks only for MP3); other encodings are answered with INVALID_ARGUMENT.
 * Start: SpeechServer.start(0) in a test, or main with the port as args[0] (default 8443); main
 * prints the address and the trust store that a client JVM needs.
 */
package stubs.server;

import com.google.cloud.texttospeech.v1.AudioEncoding;
import com.google.cloud.texttospeech.v1.SynthesizeSpeechRequest;
import com.google.cloud.texttospeech.v1.SynthesizeSpeechResponse;
import com.google.cloud.texttospeech.v1.TextToSpeechGrpc;
import com.google.protobuf.ByteString;

import io.grpc.Server;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContextBuilder;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;

public class SpeechServer {

    private static final String PASSWORD = "changeit";

    private final Server server;

    private SpeechServer(Server server) {
        this.server = server;
    }

    public static SpeechServer start(int port) throws Exception {
        // One key and certificate per process, so that every start (and every Robolectric sandbox)
        // in this JVM serves the certificate that the JVM's trust store holds.
        File dir = new File(System.getProperty("java.io.tmpdir"),
                "speech-stand-in-" + ProcessHandle.current().pid());
        File keyStore = new File(dir, "server.p12");
        File trustStore = new File(dir, "trust.jks");
        if (!trustStore.exists()) {
            makeCertificate(dir, keyStore, trustStore);
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        Server server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .sslContext(GrpcSslContexts.configure(SslContextBuilder.forServer(keyManagers)).build())
                .addService(new Service())
                .build()
                .start();
        return new SpeechServer(server);
    }

    public int port() {
        return server.getPort();
    }

    /** host:port for the "speech.host" setting. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public void stop() {
        server.shutdownNow();
        try {
            server.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        SpeechServer speech = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Speech stand-in at " + speech.address() + "; a client JVM needs"
                + " -Dspeech.host=" + speech.address()
                + " -Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore")
                + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD
                + " -Djavax.net.ssl.trustStoreType=JKS");
        speech.server.awaitTermination();
    }

    private static void makeCertificate(File dir, File keyStore, File trustStore) throws Exception {
        dir.mkdirs();
        dir.deleteOnExit();
        run(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-genkeypair", "-alias", "speech", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD);
        keyStore.deleteOnExit();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("JKS");
        trust.load(null, null);
        trust.setCertificateEntry("speech", keys.getCertificate("speech"));
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, PASSWORD.toCharArray());
        }
        trustStore.deleteOnExit();
    }

    /** Runs a command, feeding it stdin (may be null); fails with its output if it exits non-zero. */
    private static void run(byte[] stdin, String... command) throws IOException, InterruptedException {
        File log = File.createTempFile("speech-stand-in", ".log");
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(log).start();
            try (OutputStream out = process.getOutputStream()) {
                if (stdin != null) {
                    out.write(stdin);
                }
            }
            if (process.waitFor() != 0) {
                throw new IOException(command[0] + " failed: "
                        + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).trim());
            }
        } finally {
            log.delete();
        }
    }

    private static void run(String... command) throws IOException, InterruptedException {
        run(null, command);
    }

    private static class Service extends TextToSpeechGrpc.TextToSpeechImplBase {
        @Override
        public void synthesizeSpeech(SynthesizeSpeechRequest request,
                StreamObserver<SynthesizeSpeechResponse> responseObserver) {
            AudioEncoding encoding = request.getAudioConfig().getAudioEncoding();
            if (encoding != AudioEncoding.MP3) {
                responseObserver.onError(Status.INVALID_ARGUMENT
                        .withDescription("The stand-in serves only MP3, not " + encoding)
                        .asRuntimeException());
                return;
            }
            // Only the language part of language_code picks the voice in this stub; the voice
            // name, SSML gender and audio_config's speaking rate, pitch, volume gain and sample
            // rate are ignored, whereas the Cloud service applies them.
            String voice = request.getVoice().getLanguageCode().split("-")[0].toLowerCase();
            File wav = null;
            File mp3 = null;
            try {
                wav = File.createTempFile("speech", ".wav");
                // Only input.text is read here, so SSML input is not rendered as the Cloud service
                // renders it.
                run(request.getInput().getText().getBytes(StandardCharsets.UTF_8),
                        "espeak-ng", "-b", "1", "-v", voice, "--stdin", "-w", wav.getPath());
                mp3 = File.createTempFile("speech", ".mp3");
                run("lame", "--quiet", wav.getPath(), mp3.getPath());
                responseObserver.onNext(SynthesizeSpeechResponse.newBuilder()
                        .setAudioContent(ByteString.copyFrom(Files.readAllBytes(mp3.toPath())))
                        .build());
                responseObserver.onCompleted();
            } catch (Exception e) {
                // Every failure, whatever its cause, comes back as INVALID_ARGUMENT in this stub.
                responseObserver.onError(Status.INVALID_ARGUMENT.withDescription(e.getMessage())
                        .withCause(e).asRuntimeException());
            } finally {
                if (wav != null) {
                    wav.delete();
                }
                if (mp3 != null) {
                    mp3.delete();
                }
            }
        }
    }
}

/*
 * Checks the upload service end to end. An upload fails before sign-in. After LiveBackend.login, a
 * single byte array and then a list of image files are uploaded, and each returned URL is fetched
 * back over HTTP. The raw bytes must come back unchanged. The images are compared only by width
 * and height after decoding, which relies on the class's native graphics mode.
 */
package c.plus.plan.common.service.impl;

import static c.plus.plan.backend.LiveBackend.MIA;
import static c.plus.plan.backend.LiveBackend.await;
import static c.plus.plan.backend.LiveBackend.service;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c.plus.plan.backend.LiveBackend;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.service.UploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Uploads through the backend's token and the Qiniu SDK's form upload to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QNUploadServiceImplTest {

    /**
     * Paths relative to the working directory. They are read by BitmapFactory.decodeFile and are
     * also the keys of the map that uploadList returns.
     */
    private static final String CIRCLE = "stubs/backend/data/files/stuff/circle.png";
    private static final String WALL = "stubs/backend/data/files/house/wall.png";

    @Test
    public void uploadsOneFileAndAListToUrlsThatServeThem() throws Exception {
        UploadService upload = service(UploadService.class);
        byte[] bytes = "a snapshot".getBytes(StandardCharsets.UTF_8);
        // Signed out, the token call fails.
        assertFalse(await(upload.upload("house/poster/1.webp", bytes)).isSuccess());
        LiveBackend.login(MIA);

        DataResult<String> one = await(upload.upload("house/poster/1.webp", bytes));
        assertTrue(one.isSuccess());
        // fetch downloads the returned URL, so this proves that the URL serves exactly the
        // uploaded content.
        assertArrayEquals(bytes, fetch(one.getData()));

        DataResult<HashMap<String, String>> list = await(upload.uploadList(List.of(CIRCLE, WALL)));
        assertTrue(list.isSuccess());
        for (String path : List.of(CIRCLE, WALL)) {
            byte[] served = fetch(list.getData().get(path));
            Bitmap image = BitmapFactory.decodeByteArray(served, 0, served.length);
            Bitmap original = BitmapFactory.decodeFile(path);
            assertEquals(original.getWidth(), image.getWidth());
            assertEquals(original.getHeight(), image.getHeight());
        }
        // The same picture twice still ends the batch.
        assertTrue(await(upload.uploadList(List.of(CIRCLE, CIRCLE))).isSuccess());
    }

    /**
     * Reads the whole body at url with a plain JDK connection, outside the app's network stack. An
     * HTTP error or an unreachable host throws and fails the test.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}

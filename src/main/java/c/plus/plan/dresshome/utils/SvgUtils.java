/*
 * Reads an SVG file from disk and turns the d attribute of each path element into an Android Path.
 * The whole file is first read into a string and then parsed as XML with DOM. Failures are printed
 * or ignored, and the result is an empty or shorter list, never null.
 */
package c.plus.plan.dresshome.utils;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SvgUtils {

    private static final String PATH = "path";
    private static final String DATA = "d";

    public static List<Path> parseSvgPathList(String svgFilePath) {
        StringBuilder buffer = new StringBuilder();
        File file = new File(svgFilePath);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // Reads in 2048-byte chunks; read returns -1 at end of file, which ends the loop.
            byte[] b = new byte[2048];
            int len = fis.read(b);
            while (len > 0) {
                // Each chunk is decoded with the platform default charset, and the whole text is
                // re-encoded as UTF-8 for the parser.
                buffer.append(new String(b, 0, len));
                len = fis.read(b);
            }
        } catch (Exception e) {
            // an unreadable file leaves the buffer with what was read so far
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        List<Path> paths = new ArrayList<>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Entity references stay as reference nodes in the DOM instead of being replaced by
            // their text.
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(buffer.toString().getBytes(StandardCharsets.UTF_8));
            Document document = builder.parse(inputStream);
            if (document == null) {
                return paths;
            }
            // Matches path elements at any depth under the root, including those nested inside
            // groups, in document order.
            NodeList pathNodeList = document.getDocumentElement().getElementsByTagName(PATH);
            for (int i = 0, count = pathNodeList.getLength(); i < count; i++) {
                Element item = (Element) pathNodeList.item(i);
                String pathData = item.getAttribute(DATA);
                Path path = null;
                try {
                    path = PathParser.createPathFromPathData(pathData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A path whose data returned null or threw is dropped, so list indexes need not
                // match element indexes.
                if (path != null) {
                    paths.add(path);
                }
            }
        } catch (SAXException | IOException | ParserConfigurationException e) {
            e.printStackTrace();
        }
        return paths;
    }

}

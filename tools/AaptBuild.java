/*
 * Builds the project's resources in one run. main unpacks the AAR classes and resource folders,
 * records every resource name that the app and the libraries define, pins the committed R ids
 * through a generated public.xml, runs aapt, and then rewrites the packaged resources and R
 * sources so that attr and anim carry the committed type numbers. Last, it compares aapt's ids
 * with the committed ones. The steps share the folders under target/ and the static MACROS map,
 * and they must run in main's order: definitions are scanned only after the AAR res folders have
 * been copied, public.xml must exist before aapt runs, and checkIds reads the app R only after
 * swapJava has rewritten it.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The project's resource build, run by Maven in generate-sources from the project's root
 * (java tools/AaptBuild.java):
 * 1. unpacks the classes of every AAR in target/aar-files into target/classes (and of the test AARs
 *    in target/aar-test-files into target/test-classes), moving the few Support Library names that
 *    a library still uses to their AndroidX names, as Gradle's Jetifier would;
 * 2. copies each AAR's res/ into target/aar-res, rewritten so that Debian's aapt 1 accepts it;
 * 3. pins the ids of the committed R files (c/plus/plan/{dresshome,common,sticker}/R.java) with a
 *    public.xml, for each committed entry that some resource defines;
 * 4. runs aapt into target/resources.ap_ and puts the libraries' R classes in
 *    target/generated-sources/aapt; the app's own R is the committed one and is never generated;
 * 5. swaps the type ids of attr (0x01 for aapt 1) and anim (0x04) back to the committed numbering
 *    in resources.arsc, in every compiled XML and in the generated R files;
 * 6. fails when aapt's id for a committed entry differs from the committed one, and prints how many
 *    committed entries no resource defines yet.
 */
public class AaptBuild {

    /**
     * aapt writes this package's R into the work folder. main keeps it there for checkIds and
     * leaves it out of the generated sources and out of --extra-packages.
     */
    static final String APP_PACKAGE = "c.plus.plan.dresshome";
    /**
     * Read in this order by readCommittedIds. An entry that appears in more than one of these
     * files must have the same id in each, or the build stops.
     */
    static final String[] COMMITTED_R = {
            "src/main/java/c/plus/plan/dresshome/R.java",
            "src/main/java/c/plus/plan/common/R.java",
            "src/main/java/c/plus/plan/sticker/R.java"};
    /**
     * Passed to aapt with -I so that android: attributes and styles resolve; buildLStarPackage
     * supplies the one attribute this file lacks.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * The two type numbers that swapId, swapJava and swapPackage exchange. The swap is symmetric,
     * so applying it twice restores an id.
     */
    static final int ATTR = 0x01, ANIM = 0x04;

    static final Path TARGET = Paths.get("target");
    /**
     * Holds one folder per AAR, named after the file without ".aar". A folder is rebuilt only when
     * its AAR is unpacked fresh.
     */
    static final Path AAR_RES = TARGET.resolve("aar-res");
    static final Path WORK = TARGET.resolve("aapt-work");

    public static void main(String[] args) throws Exception {
        // Maps an AAR's name to its manifest package, and is filled only for AARs with a non-empty
        // R.txt. The TreeMap keeps the --extra-packages order the same from run to run.
        Map<String, String> packages = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        // Test AARs are unpacked first and with null maps, so their classes land in test-classes
        // while their resources are neither copied nor given to aapt.
        unpackAars(TARGET.resolve("aar-test-files"), TARGET.resolve("test-classes"), null, null);
        unpackAars(TARGET.resolve("aar-files"), TARGET.resolve("classes"), packages, resDirs);

        // Cleared so that a public.xml or R file left by an earlier run cannot reach aapt.
        deleteTree(WORK);
        Files.createDirectories(WORK);
        Path lStar = buildLStarPackage();

        Map<String, Long> committed = readCommittedIds();
        Map<String, String> defined = new TreeMap<>();
        Path appRes = Paths.get("src/main/res");
        // defined is keyed by "type/RName", so when a later folder defines the same R name, only
        // the real spelling it records replaces the earlier one.
        scanDefinitions(appRes, defined);
        for (Path dir : resDirs) {
            scanDefinitions(dir, defined);
        }
        Path publicDir = WORK.resolve("public");
        // Returns how many committed entries, styleables aside, no folder defines. This count is
        // only printed at the end and is not an error.
        int undefined = writePublicXml(committed, defined, publicDir.resolve("values/public.xml"));

        Path rDir = WORK.resolve("r");
        Files.createDirectories(rDir);
        Path assets = Paths.get("src/main/assets");
        // Created even when empty, so that -A always names a folder that exists.
        Files.createDirectories(assets);
        // The public folder holds only values/public.xml, so the pins go to aapt next to the app's
        // and libraries' resources. resources.ap_ is the package that swapApk rewrites afterwards.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK,
                "-I", lStar.toString(), "-J", rDir.toString(), "-F", TARGET.resolve("resources.ap_").toString(),
                "-S", publicDir.resolve("").toString()));
        // Added only when the folder exists, just as scanDefinitions returns early for a missing
        // one.
        if (Files.isDirectory(appRes)) {
            cmd.addAll(List.of("-S", appRes.toString()));
        }
        for (Path dir : resDirs) {
            cmd.addAll(List.of("-S", dir.toString()));
        }
        cmd.addAll(List.of("-A", assets.toString()));
        // Removing through values() drops every entry whose package is the app's, so no AAR that
        // shares it makes aapt write the app R a second time.
        packages.values().remove(APP_PACKAGE);
        if (!packages.isEmpty()) {
            // The LinkedHashSet drops repeated packages while keeping the TreeMap's order; aapt
            // gets them joined by colons, as in "a.b:c.d".
            cmd.addAll(List.of("--extra-packages", String.join(":", new LinkedHashSet<>(packages.values()))));
        }
        run(cmd, true);

        // The package is rewritten before the R sources, so both end up with the committed
        // numbering.
        swapApk(TARGET.resolve("resources.ap_"));
        Path generated = TARGET.resolve("generated-sources/aapt");
        deleteTree(generated);
        // For example target/aapt-work/r/c/plus/plan/dresshome/R.java.
        Path appR = rDir.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        try (Stream<Path> files = Files.walk(rDir)) {
            for (Path r : (Iterable<Path>) files.filter(p -> p.toString().endsWith("R.java"))::iterator) {
                String swapped = swapJava(Files.readString(r));
                // The app R is rewritten in place only so that checkIds can read it. It never
                // reaches generated-sources, so the committed R is what gets compiled.
                if (r.equals(appR)) {
                    Files.writeString(r, swapped);
                    continue;
                }
                // A library R keeps its package path: r/com/x/R.java is written to
                // generated-sources/aapt/com/x/R.java.
                Path dest = generated.resolve(rDir.relativize(r));
                Files.createDirectories(dest.getParent());
                Files.writeString(dest, swapped);
            }
        }
        // checkIds throws on any mismatch, so the summary line prints only when every checked id
        // agrees.
        checkIds(committed, defined, Files.readString(appR));
        System.out.println("AaptBuild: " + committed.size() + " committed R entries, " + undefined
                + " not yet defined by any resource");
    }

    // ---- 1. AARs ----

    static void unpackAars(Path aarDir, Path classesDir, Map<String, String> packages, List<Path> resDirs)
            throws IOException {
        // A missing folder means there are no AARs of that kind: nothing is unpacked and no stamp
        // is written.
        if (!Files.isDirectory(aarDir)) {
            return;
        }
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorted so that the unpacking order is the same on every run. A later jar overwrites
            // same-named files written by an earlier one.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        Path stamps = TARGET.resolve("aar-stamps");
        Files.createDirectories(stamps);
        Files.createDirectories(classesDir);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // One stamp per AAR and per target folder, such as "x-1.0-classes" and
            // "x-1.0-test-classes", so that the same AAR in both lists is tracked separately.
            Path stamp = stamps.resolve(name + "-" + classesDir.getFileName());
            // Unpacked again when the stamp is missing or older than this tool (its renames may have changed).
            boolean fresh = !Files.exists(stamp) || Files.getLastModifiedTime(stamp)
                    .compareTo(Files.getLastModifiedTime(Paths.get("tools/AaptBuild.java"))) < 0;
            Path res = AAR_RES.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                if (fresh) {
                    for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                        String n = e.getName();
                        // Only classes.jar and the jars under libs/ are unpacked; every other
                        // entry of the AAR is left alone.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) {
                                unpackJar(in, classesDir);
                            }
                        }
                    }
                }
                // null packages marks the test pass: the stamp is written, and res is neither read
                // nor copied.
                if (packages == null) {
                    Files.writeString(stamp, "");
                    continue;
                }
                ZipEntry rTxt = zip.getEntry("R.txt");
                // An AAR whose R.txt is missing or empty is taken to have no resources. Its
                // package is not given to aapt, so no R is generated for it.
                boolean hasRes = rTxt != null && rTxt.getSize() != 0;
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (hasRes && manifest != null) {
                    // Only the first package="..." in the manifest text counts. A manifest without
                    // one adds no package.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) {
                        packages.put(name, m.group(1));
                    }
                }
                // res is copied again only when the classes were unpacked fresh; otherwise the
                // earlier copy in AAR_RES is reused.
                if (fresh) {
                    deleteTree(res);
                    copySanitisedRes(zip, res);
                }
            }
            // Added whenever the folder exists, whether it was copied now or in an earlier run. An
            // AAR without res entries leaves no folder.
            if (Files.isDirectory(res)) {
                resDirs.add(res);
            }
            Files.writeString(stamp, "");
        }
    }

    static void unpackJar(InputStream jar, Path dest) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directories (they are made as needed), module descriptors, the multi-release
            // copies under META-INF/versions/ and the jar manifest.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.equals("META-INF/MANIFEST.MF")) {
                continue;
            }
            // An entry whose normalised path leaves dest, such as "../x.class", is skipped.
            Path out = dest.resolve(n).normalize();
            if (!out.startsWith(dest)) {
                continue;
            }
            Files.createDirectories(out.getParent());
            byte[] bytes = in.readAllBytes();
            // Only class files go through jetify; other files in the jar are copied byte for byte.
            Files.write(out, n.endsWith(".class") ? jetify(bytes) : bytes);
        }
    }

    /**
     * Support Library names that a served AAR (SmartRefreshLayout) was published with, and the
     * AndroidX names that replace them.
     */
    static final String[][] JETIFIER = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"}};

    /**
     * Rewrites the class file's UTF-8 constants that name a Support Library class of JETIFIER.
     */
    static byte[] jetify(byte[] cls) {
        // ISO-8859-1 maps each byte to one char, so a class without the text "android/support/"
        // comes back unchanged and is never parsed.
        if (!new String(cls, StandardCharsets.ISO_8859_1).contains("android/support/")) {
            return cls;
        }
        ByteBuffer in = ByteBuffer.wrap(cls);
        ByteArrayOutputStream out = new ByteArrayOutputStream(cls.length + 64);
        // The constant-pool count follows the magic number and the version at offset 8, and
        // entries start at 10. Entries are numbered from 1, so count - 1 slots follow.
        int count = in.getShort(8) & 0xffff;
        int pos = 10;
        out.write(cls, 0, pos);
        for (int i = 1; i < count; i++) {
            int tag = cls[pos] & 0xff;
            int size;
            // Each pool entry is copied at the size its tag gives. Only tag 1 entries, a two-byte
            // length followed by the bytes, are rewritten.
            switch (tag) {
                case 1:
                    int length = in.getShort(pos + 1) & 0xffff;
                    // ISO-8859-1 round-trips every byte, so non-ASCII bytes pass through untouched
                    // while the ASCII class names are replaced.
                    String text = new String(cls, pos + 3, length, StandardCharsets.ISO_8859_1);
                    // Replaced in table order. The first row is a prefix, so
                    // "android/support/annotation/NonNull" becomes "androidx/annotation/NonNull";
                    // the other rows also catch inner classes such as
                    // "...ViewPager$OnPageChangeListener".
                    for (String[] names : JETIFIER) {
                        text = text.replace(names[0], names[1]);
                    }
                    byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
                    out.write(1);
                    // The new length is written big-endian. The replacement names are longer, so
                    // out grows while pos keeps walking the input.
                    out.write(bytes.length >> 8);
                    out.write(bytes.length);
                    out.write(bytes, 0, bytes.length);
                    pos += 3 + length;
                    continue;
                // Tags 5 and 6 take two pool slots, so i is advanced once more. Without this, the
                // next slot would be read as a tag.
                case 5: case 6:
                    size = 9;
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    size = 5;
                    break;
                case 15:
                    size = 4;
                    break;
                default:
                    // All other tags are taken as three-byte entries, tag 15 as four bytes, and
                    // the tags listed above as five.
                    size = 3;
            }
            out.write(cls, pos, size);
            pos += size;
        }
        // Everything after the pool is copied unchanged. It refers to pool indices, which stay the
        // same because entries are only rewritten, never added or removed.
        out.write(cls, pos, cls.length - pos);
        return out.toByteArray();
    }

    // ---- 2. sanitising res for aapt 1 ----

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * Shared across every AAR unpacked in one run: a macro defined in one AAR is also substituted
     * in AARs copied after it, and a later definition of the same name replaces the value.
     */
    static final Map<String, String> MACROS = new LinkedHashMap<>();

    /**
     * Reads the AAR's res entries into memory with the filters below, collects their macros, then
     * writes every file with its rewrites applied.
     */
    static void copySanitisedRes(ZipFile zip, Path res) throws IOException {
        Map<String, byte[]> files = new TreeMap<>();
        for (ZipEntry e : java.util.Collections.list(zip.entries())) {
            String n = e.getName();
            if (!n.startsWith("res/") || e.isDirectory()) {
                continue;
            }
            String[] parts = n.split("/");
            if (parts.length != 3) {
                continue;
            }
            Matcher v = VERSION_QUALIFIER.matcher(parts[1]);
            // Folders with a version qualifier of 30 or more, such as values-v31 or drawable-v30,
            // are dropped; values-v21 is kept.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) {
                continue;
            }
            // The key loses its "res/", as in "values/values.xml", and the TreeMap orders the
            // files by folder and then by name.
            files.put(n.substring(4), zip.getInputStream(e).readAllBytes());
        }
        // Macros first: a reference may stand in a file that sorts before the definition.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (f.getKey().startsWith("values")) {
                Matcher m = macro.matcher(new String(f.getValue(), StandardCharsets.UTF_8));
                while (m.find()) {
                    MACROS.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            Path out = res.resolve(f.getKey());
            Files.createDirectories(out.getParent());
            byte[] bytes = f.getValue();
            // Files other than XML, such as images, are written as they are.
            if (f.getKey().endsWith(".xml")) {
                String xml = new String(bytes, StandardCharsets.UTF_8);
                // Outside values, "@id/x" becomes "@+id/x", so aapt creates the id even when no
                // values file declares it.
                xml = f.getKey().startsWith("values") ? sanitiseValues(xml) : xml.replace("\"@id/", "\"@+id/");
                for (Map.Entry<String, String> m : MACROS.entrySet()) {
                    // A reference is replaced both as element text, where it is followed by "<",
                    // and as a whole attribute value: with macro m set to "@dimen/x",
                    // "\"@macro/m\"" becomes "\"@dimen/x\"".
                    xml = xml.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                            .replace("\"@macro/" + m.getKey() + "\"", "\"" + m.getValue() + "\"");
                }
                bytes = xml.getBytes(StandardCharsets.UTF_8);
            }
            Files.write(out, bytes);
        }
    }

    static String sanitiseValues(String xml) {
        // Macro definitions are dropped here, after copySanitisedRes has already collected their
        // values.
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen ending in "%" becomes a typed item: <dimen name="w">50%</dimen> turns into <item
        // name="w" type="dimen">50%</item>.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // android: attrs lose their format attribute, so <attr name="android:text"
        // format="string"/> becomes <attr name="android:text"/>; all other attrs keep theirs.
        Matcher androidAttr = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(xml);
        StringBuilder stripped = new StringBuilder();
        while (androidAttr.find()) {
            androidAttr.appendReplacement(stripped, Matcher.quoteReplacement(
                    androidAttr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        }
        androidAttr.appendTail(stripped);
        xml = stripped.toString();
        // A declare-styleable may name one attr twice; aapt 1 refuses that.
        Matcher styleable = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (styleable.find()) {
            String block = styleable.group();
            // Matches either a self-closed attr or one whose body runs up to its first </attr>.
            Matcher attr = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            Set<String> seen = new LinkedHashSet<>();
            StringBuilder b = new StringBuilder();
            while (attr.find()) {
                // The first attr of each name is kept and later ones are removed. quoteReplacement
                // keeps any "$" or "\" in the XML literal.
                attr.appendReplacement(b, seen.add(attr.group(1)) ? Matcher.quoteReplacement(attr.group()) : "");
            }
            attr.appendTail(b);
            styleable.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        styleable.appendTail(sb);
        return sb.toString();
    }

    /**
     * android:lStar (API 31) is not in framework-res (API 29): a tiny package named "android" adds it.
     */
    static Path buildLStarPackage() throws IOException, InterruptedException {
        Path dir = WORK.resolve("lstar");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The public tag fixes lStar's id, so whatever is compiled against this package gets
        // exactly that number.
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n"
                + "    <attr name=\"lStar\" format=\"float\"/>\n"
                + "    <public type=\"attr\" name=\"lStar\" id=\"0x0101063a\"/>\n</resources>\n");
        Path apk = dir.resolve("lstar.apk");
        // echo is false, so aapt's output appears only when it fails.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), false);
        return apk;
    }

    // ---- 3. committed ids ----

    /**
     * "type/name" to id, from the committed R files (ints only; styleable indices under "styleable").
     */
    static Map<String, Long> readCommittedIds() throws IOException {
        Map<String, Long> ids = new TreeMap<>();
        Pattern cls = Pattern.compile("class (\\w+) \\{");
        // Only single int fields match: int[] styleable arrays do not, and decimal values such as
        // styleable indices are parsed in base 10.
        Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        for (String file : COMMITTED_R) {
            String type = null;
            for (String line : Files.readAllLines(Paths.get(file))) {
                Matcher c = cls.matcher(line);
                // Each inner class line sets the type for the fields below it. The line for R
                // itself is skipped, and any field before the first inner class is ignored.
                if (c.find() && !line.contains("class R ")) {
                    type = c.group(1);
                }
                Matcher f = field.matcher(line);
                if (type != null && f.find()) {
                    String v = f.group(2);
                    // For example, "0x7f010003" gives 2130771971.
                    long id = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
                    Long old = ids.put(type + "/" + f.group(1), id);
                    // old is unboxed for the comparison, so the numbers are compared, not the Long
                    // objects.
                    if (old != null && old != id) {
                        throw new IllegalStateException("Committed R files disagree on " + type + "/" + f.group(1));
                    }
                }
            }
        }
        return ids;
    }

    static final Pattern NAMED = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?name=\"([^\"]+)\"");
    static final Pattern TYPE_ATTR = Pattern.compile("type=\"([^\"]+)\"");
    /**
     * Collects "@+id/" names, dots included, from every XML file in every folder, values files
     * too.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

    /**
     * Records "type/RName" to the resource's real name for every resource that a res folder defines.
     */
    static void scanDefinitions(Path res, Map<String, String> defined) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).toList();
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            // The type is the folder name up to its first "-": "drawable-hdpi" gives drawable and
            // "values-night" gives values.
            String type = dir.split("-")[0];
            String fileName = f.getFileName().toString();
            // Non-XML files are read as empty text, so each adds only its file-based entry and no
            // ids.
            String xml = fileName.endsWith(".xml") ? Files.readString(f, StandardCharsets.UTF_8) : "";
            if (type.equals("values")) {
                int depth = 0;
                // Comments are removed first so that commented-out resources are not counted. The
                // tag pattern walks opening, closing and self-closing tags, and depth tracks how
                // deeply they nest.
                Matcher m = Pattern.compile("<(/?)([\\w-]+)([^>]*?)(/?)>").matcher(xml.replaceAll("(?s)<!--.*?-->", ""));
                while (m.find()) {
                    String tag = m.group(2);
                    boolean closing = !m.group(1).isEmpty(), selfClosing = !m.group(4).isEmpty();
                    if (closing) {
                        depth--;
                        continue;
                    }
                    Matcher n = Pattern.compile("\\bname=\"([^\"]+)\"").matcher(m.group(3));
                    if (n.find()) {
                        String name = n.group(1);
                        // Depth 1 is a direct child of <resources>. The tag gives the type, except
                        // that item takes its type attribute (and is skipped without one), any
                        // "*-array" counts as array, and declare-styleable counts as styleable.
                        if (depth == 1) {
                            String t = tag;
                            if (tag.equals("item")) {
                                Matcher ty = TYPE_ATTR.matcher(m.group(3));
                                t = ty.find() ? ty.group(1) : null;
                            } else if (tag.endsWith("-array")) {
                                t = "array";
                            } else if (tag.equals("declare-styleable")) {
                                t = "styleable";
                            }
                            if (t != null) {
                                defined.put(t + "/" + rName(name), name);
                            }
                        } else if (depth == 2 && tag.equals("attr") && !name.startsWith("android:")) {
                            defined.put("attr/" + rName(name), name);
                        } else if (tag.equals("enum") || tag.equals("flag")) {
                            // aapt 1 defines an id for each enum or flag value of an attr.
                            defined.put("id/" + rName(name), name);
                        }
                    }
                    if (!selfClosing && !tag.equals("?xml")) {
                        depth++;
                    }
                }
            } else {
                // The name runs up to the first dot, so "ic_star.9.png" in drawable gives
                // drawable/ic_star.
                String name = fileName.contains(".") ? fileName.substring(0, fileName.indexOf('.')) : fileName;
                defined.put(type + "/" + rName(name), name);
            }
            Matcher id = NEW_ID.matcher(xml);
            while (id.find()) {
                defined.put("id/" + rName(id.group(1)), id.group(1));
            }
        }
    }

    /**
     * For example, "Theme.App-Dark" becomes "Theme_App_Dark", the spelling R fields use, so
     * scanned keys compare directly with committed ones.
     */
    static String rName(String name) {
        return name.replace('.', '_').replace('-', '_').replace(':', '_');
    }

    /**
     * Pins each committed entry that is defined; attr and anim swap type ids for aapt 1.
     */
    static int writePublicXml(Map<String, Long> committed, Map<String, String> defined, Path out) throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int undefined = 0;
        for (Map.Entry<String, Long> e : committed.entrySet()) {
            String[] tn = e.getKey().split("/");
            // Styleables are never pinned; their indices are only compared in checkIds.
            if (tn[0].equals("styleable")) {
                continue;
            }
            String name = defined.get(e.getKey());
            if (name == null) {
                undefined++;
                continue;
            }
            // The committed id is swapped before pinning and is swapped back after aapt: committed
            // attr 0x7f040002 is pinned as 0x7f010002.
            long id = swapId(e.getValue());
            if (tn[0].equals("id")) {
                // aapt 1 does not count an id made by "@+id/" in a layout as defined for public.xml.
                sb.append(String.format("    <item type=\"id\" name=\"%s\"/>%n", name));
            }
            // Uses the real name from the resource folder, as in "Theme.App" rather than
            // "Theme_App", with the id padded to eight hex digits.
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], name, id));
        }
        sb.append("</resources>\n");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        return undefined;
    }

    // ---- 4. aapt ----

    static void run(List<String> cmd, boolean echo) throws IOException, InterruptedException {
        // stderr is merged into stdout, and all output is read before waitFor so the process
        // cannot stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        StringBuilder shown = new StringBuilder();
        for (String line : output.split("\n")) {
            // Harmless: the lStar package is sparse, and many libraries hold unlocalised strings.
            if (!line.contains("beyond type entryCount") && !line.contains("is not translated") && !line.isBlank()) {
                shown.append(line).append('\n');
            }
        }
        // Output is shown on failure even when echo is false.
        if (rc != 0 || echo) {
            System.out.print(shown);
        }
        if (rc != 0) {
            throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
        }
    }

    // ---- 5. swapping the attr and anim type ids ----

    static long swapId(long id) {
        // Only ids of package 0x7f change; 0x01010000, for example, comes back unchanged.
        if ((id >>> 24) != 0x7f) {
            return id;
        }
        int type = (int) ((id >>> 16) & 0xff);
        int swapped = type == ATTR ? ANIM : type == ANIM ? ATTR : type;
        // The mask keeps the package and entry bytes: 0x7f040012 has type ANIM and becomes
        // 0x7f010012.
        return (id & 0xff00ffffL) | ((long) swapped << 16);
    }

    static String swapJava(String java) {
        // The same swap on source text. Only literals written as 0x7f01 or 0x7f04 followed by four
        // hex digits change; decimal literals are untouched.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(java);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void swapApk(Path apk) throws IOException {
        // Writes a new zip next to the original and then moves it over, because the original is
        // still being read while the copy is written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : java.util.Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    swapTable(buf);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) {
                    swapXml(buf);
                }
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // STORED entries need their size and CRC set before putNextEntry; for deflated
                // entries, ZipOutputStream computes them.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapValue(ByteBuffer b, int at) {
        // The value's type byte sits at offset 3 and its data at offset 4. Only types 1, 2, 7 and
        // 8 are swapped, so colours or numbers whose bits happen to start with 0x7f01 stay as they
        // are.
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) {
            swapInt(b, at + 4);
        }
    }

    static void swapInt(ByteBuffer b, int at) {
        // Masked to unsigned so that swapId's shift reads the package byte correctly for ids whose
        // top bit is set.
        b.putInt(at, (int) swapId(b.getInt(at) & 0xffffffffL));
    }

    static void swapTable(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        // Walks the top-level chunks by the size stored at offset 4 of each. Only the package
        // chunk with id 0x7f is rewritten.
        for (int pos = headerSize; pos < end; pos += b.getInt(pos + 4)) {
            if ((b.getShort(pos) & 0xffff) == 0x0200 && b.getInt(pos + 8) == 0x7f) {
                swapPackage(b, pos);
            }
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // The type-name offsets for ATTR and ANIM, at indices 0 and 3, are exchanged so that each
        // type id still finds its own name after the swap.
        int typeStrings = pkg + b.getInt(pkg + 268);
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets + 4 * (ATTR - 1));
        b.putInt(offsets + 4 * (ATTR - 1), b.getInt(offsets + 4 * (ANIM - 1)));
        b.putInt(offsets + 4 * (ANIM - 1), first);
        int end = pkg + b.getInt(pkg + 4);
        // Walks the package's child chunks after its header. Their type-id byte sits at offset 8
        // and is exchanged in both chunk kinds, while entries are walked only in 0x0201 chunks.
        for (int pos = pkg + (b.getShort(pkg + 2) & 0xffff); pos < end; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            if (type != 0x0201 && type != 0x0202) {
                continue;
            }
            int id = b.get(pos + 8) & 0xff;
            b.put(pos + 8, (byte) (id == ATTR ? ANIM : id == ANIM ? ATTR : id));
            if (type == 0x0201) {
                swapTypeEntries(b, pos);
            }
        }
    }

    static void swapTypeEntries(ByteBuffer b, int chunk) {
        // Flag bit 0x01 at offset 9 selects the sparse table. Each four-byte slot then holds a
        // 16-bit offset at +2 in units of four bytes, so 0x0010 means byte 64; dense slots hold
        // 32-bit byte offsets, where 0xffffffff means no entry.
        boolean sparse = (b.get(chunk + 9) & 0x01) != 0;
        int count = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        int offsets = chunk + (b.getShort(chunk + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
            long offset = sparse ? (b.getShort(offsets + 4 * i + 2) & 0xffffL) * 4 : b.getInt(offsets + 4 * i) & 0xffffffffL;
            if (offset == 0xffffffffL) {
                continue;
            }
            int entry = entriesStart + (int) offset;
            int size = b.getShort(entry) & 0xffff;
            int flags = b.getShort(entry + 2) & 0xffff;
            // Without flag 0x0001, one value follows the entry header. With it, the entry has a
            // parent id at +8, a count at +12 and that many 12-byte maps, each a name id followed
            // by a value.
            if ((flags & 0x0001) == 0) {
                swapValue(b, entry + size);
                continue;
            }
            swapInt(b, entry + 8);
            int maps = b.getInt(entry + 12);
            for (int m = 0; m < maps; m++) {
                int map = entry + size + 12 * m;
                // Map names are attr ids, so they move to the committed numbering along with the
                // values.
                swapInt(b, map);
                swapValue(b, map + 4);
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        int end = b.getInt(4);
        for (int pos = b.getShort(2) & 0xffff; pos < end; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // Every four-byte id after this chunk's header is swapped.
                for (int at = pos + (b.getShort(pos + 2) & 0xffff); at < pos + size; at += 4) {
                    swapInt(b, at);
                }
            } else if (type == 0x0102) {
                int ext = pos + (b.getShort(pos + 2) & 0xffff);
                // The extension gives where the attributes start, how large each one is and how
                // many there are; each attribute's typed value sits at offset 12.
                int attributeStart = b.getShort(ext + 8) & 0xffff;
                int attributeSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) {
                    swapValue(b, ext + attributeStart + i * attributeSize + 12);
                }
            }
        }
    }

    // ---- 6. checking the committed ids ----

    static void checkIds(Map<String, Long> committed, Map<String, String> defined, String appR) {
        Map<String, Long> generated = new TreeMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        // Unlike readCommittedIds, this also accepts "public static int" without final and spaces
        // around "=".
        Pattern field = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
        for (String line : appR.split("\n")) {
            Matcher c = cls.matcher(line);
            if (c.find()) {
                type = c.group(1);
            }
            Matcher f = field.matcher(line);
            if (type != null && f.find()) {
                String v = f.group(2);
                generated.put(type + "/" + f.group(1), v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v));
            }
        }
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Long> e : committed.entrySet()) {
            boolean styleable = e.getKey().startsWith("styleable/");
            // Non-styleable entries that no folder defines are skipped, as writePublicXml already
            // counted them.
            if (!styleable && !defined.containsKey(e.getKey())) {
                continue;
            }
            Long actual = generated.get(e.getKey());
            // A defined entry must have exactly the committed id, and a styleable index is
            // compared only when aapt produced one. A mismatch prints as, for example, "attr/x
            // committed 0x7f040002, aapt 0x7f040005".
            if (styleable ? actual != null && !actual.equals(e.getValue()) : !e.getValue().equals(actual)) {
                wrong.add(String.format("%s committed 0x%08x, aapt %s", e.getKey(), e.getValue(),
                        actual == null ? "none" : String.format("0x%08x", actual)));
            }
        }
        if (!wrong.isEmpty()) {
            // Every mismatch is printed before the build stops, so one run shows them all.
            wrong.forEach(System.out::println);
            throw new IllegalStateException(wrong.size() + " committed R entries got other ids from aapt");
        }
    }

    // ---- helpers ----

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their folder, so each folder is already empty
            // when its turn comes.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(p);
            }
        }
    }
}

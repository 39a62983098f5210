/*
 * Turns the app's resources and those of the main AARs into one compiled resource package plus R
 * sources, and unpacks every AAR's jars into the class folders. main compares a fingerprint of its
 * inputs with the stamp left by the last successful run and stops early if they match. Otherwise
 * it unpacks the AARs, copies the app's resources into a staging folder, rewrites the staged XML
 * into forms aapt v1 accepts, builds a one-attribute overlay package and runs aapt over
 * everything. The static paths are set at the start of main and read by the helpers, so those
 * helpers need main to have run first.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources: unpacks the AARs' classes into the class folders,
 * stages their resources and the app's for Debian's aapt (v1), patches what aapt v1 cannot read,
 * compiles them into target/resources.ap_ and points Robolectric at it. See shared BUILD notes.
 * Usage: java tools/Prepare.java BASEDIR
 */
public class Prepare {
    /**
     * aapt links against this with -I so android: attributes and styles resolve; the file must
     * exist on the build machine or aapt fails.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Set by main before any helper runs: unpackAar, buildLStarOverlay and fingerprint all resolve
     * against them.
     */
    static Path base, target, stage;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        stage = target.resolve("aapt");
        // A missing folder gives an empty list, so having no AARs is valid; the sorted order keeps
        // the stamp and the -S order repeatable.
        List<Path> mainAars = list(target.resolve("aar/main"), ".aar");
        List<Path> testAars = list(target.resolve("aar/test"), ".aar");

        String stamp = fingerprint(mainAars, testAars);
        Path stampFile = target.resolve("prepare.stamp");
        // The stamp is written only after a successful run, and the ap_ check covers an output
        // deleted while the stamp stayed, so either case rebuilds.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("Prepare: resources up to date");
            return;
        }
        // Staging and generated sources are wiped so resources or R files from AARs no longer
        // present do not linger; the class folders are not wiped, only overwritten.
        deleteTree(stage);
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);

        // Only file names are compared, so a test AAR that is also a main AAR is not unpacked
        // again into test-classes.
        Set<String> mainNames = new TreeSet<>();
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        for (Path aar : mainAars) {
            mainNames.add(aar.getFileName().toString());
            Path res = unpackAar(aar, target.resolve("classes"), packages);
            if (res != null) {
                resDirs.add(res.toString());
                collectMacros(res, macros);
            }
        }
        // null packages means test AARs contribute classes only: no resources are staged and no
        // package gets an R class.
        for (Path aar : testAars)
            if (!mainNames.contains(aar.getFileName().toString()))
                unpackAar(aar, target.resolve("test-classes"), null);

        // The app's resources are copied, not used in place, because patching and moveNavigation
        // rewrite files. It goes first in resDirs because aapt gives the leftmost -S folder
        // precedence, so the app's values override the libraries'.
        Path appRes = stage.resolve("res/app");
        copyTree(base.resolve("src/main/res"), appRes);
        moveNavigation(appRes);
        resDirs.add(0, appRes.toString());
        for (String dir : resDirs) patchTree(Path.of(dir), macros);

        Path lstar = buildLStarOverlay();
        // --auto-add-overlay lets later -S folders add resources the first lacks; --custom-package
        // puts the app's R under its own package, --extra-packages writes an R for each library
        // package, and the LinkedHashSet drops repeated packages while keeping first-seen order.
        // The lStar overlay comes before the framework in the -I list.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", lstar.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--custom-package", "mobi.ixlarel.traffic.aapt",
                "--extra-packages", String.join(":", new LinkedHashSet<>(packages)),
                "-A", base.resolve("src/main/assets").toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        run(cmd);
        // The committed R classes of the app's packages are the ones compiled.
        deleteTree(gen.resolve("mobi"));

        // Written into test-classes, which is on the test classpath, so only tests see this config
        // and its path to resources.ap_.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n");
        Files.writeString(stampFile, stamp);
    }

    /** Copies classes.jar and libs/*.jar contents into classes; stages res; returns its folder. */
    static Path unpackAar(Path aar, Path classes, List<String> packages) throws IOException {
        // Each AAR gets its own staging folder named after its file, e.g. foo.aar stages to
        // aapt/res/foo.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path res = stage.resolve("res").resolve(name);
        boolean hasRes = false;
        String manifest = "", rtxt = "";
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                String n = e.getName();
                // Jars from all AARs unpack into the same folder with REPLACE_EXISTING, so for a
                // class present twice the AAR later in sorted order wins.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unzipJar(in, classes);
                    }
                } else if (packages != null && n.startsWith("res/") && !e.isDirectory()) {
                    // Skips qualifier folders ending in -v30 or higher, because the linked
                    // framework table is API 29: values-v31 is skipped, values-v21 kept, and
                    // drawable-anydpi kept since it has no -vN suffix.
                    String folder = n.split("/")[1];
                    Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    // substring(4) drops the leading "res/", so res/values/values.xml stages as
                    // values/values.xml.
                    Path out = res.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                    hasRes = true;
                } else if (n.equals("AndroidManifest.xml")) {
                    manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                } else if (n.equals("R.txt")) {
                    rtxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        // Only AARs with a non-blank R.txt get a package; the first package="..." attribute in the
        // manifest text is taken, and none found means none added.
        if (packages != null && !rtxt.isBlank()) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find()) packages.add(m.group(1));
        }
        // null when every res file was skipped or absent, so such an AAR adds no -S folder.
        return hasRes ? res : null;
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Directories need no entry of their own since createDirectories makes each parent;
            // META-INF is skipped so the jars' manifests and signature files do not overwrite each
            // other.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Copies only the current entry, because a ZipInputStream read stops at the end of
            // that entry.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        // Only bodies without tags are captured; for the same name, a file visited later
        // overwrites the earlier value, AARs being read in sorted order.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files(res, ".xml")) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /** aapt v1 has no navigation folder: each graph becomes an xml resource aliased as navigation. */
    static void moveNavigation(Path res) throws IOException {
        Path nav = res.resolve("navigation");
        if (!Files.isDirectory(nav)) return;
        StringBuilder values = new StringBuilder("<resources>\n");
        Files.createDirectories(res.resolve("xml"));
        // E.g. navigation/main.xml moves to xml/navigation_res_main.xml and the aliases file gets
        // an item of type navigation named main pointing at @xml/navigation_res_main.
        for (Path f : files(nav, ".xml")) {
            String name = f.getFileName().toString().replace(".xml", "");
            Files.move(f, res.resolve("xml/navigation_res_" + name + ".xml"));
            values.append("  <item type=\"navigation\" name=\"").append(name)
                    .append("\">@xml/navigation_res_").append(name).append("</item>\n");
        }
        // Throws if anything is left in navigation, such as a non-.xml file or a subfolder, since
        // only emptied folders can be deleted.
        Files.delete(nav);
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/navigation_aliases.xml"), values.append("</resources>\n"));
    }

    static void patchTree(Path res, Map<String, String> macros) throws IOException {
        for (Path f : files(res, ".xml")) {
            String text = Files.readString(f), patched;
            // Covers every values folder, qualified ones such as values-night included. Macro
            // definitions are removed, id tags become id items, and a percent dimen becomes a
            // fraction item: dimen name="a" holding 50% turns into item type="dimen"
            // format="fraction" name="a" holding 50%.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                patched = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                patched = patchStyleables(patched);
            } else {
                // Outside values, every id reference becomes @+id, which declares the id if no
                // values file does.
                patched = text.replace("\"@id/", "\"@+id/");
            }
            // Each @macro/name, in any folder, is replaced by the value collected from the AARs'
            // macro definitions.
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(patched);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
            patched = m.appendTail(sb).toString();
            // Files are rewritten only when some pattern matched, so untouched files keep their
            // content and timestamps.
            if (!patched.equals(text)) Files.writeString(f, patched);
        }
    }

    /** Inside declare-styleable: android:* attrs lose format and children; repeated attrs go. */
    static String patchStyleables(String text) {
        // DOTALL lets a block span lines; the lazy .*? ends each block at its own closing tag, and
        // text outside blocks passes through appendTail unchanged.
        Matcher block = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL)
                .matcher(text);
        Pattern attr = Pattern.compile("<attr\\s[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        StringBuilder out = new StringBuilder();
        while (block.find()) {
            // The seen set is per block, so one attr may appear in several styleables, but within
            // a block only its first occurrence stays; e.g. two attrs named android:textColor, the
            // first with a format, become one bare attr name="android:textColor", and the second
            // is dropped.
            Set<String> seen = new java.util.HashSet<>();
            Matcher a = attr.matcher(block.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String replacement = !seen.add(name) ? ""
                        : name.startsWith("android:") ? "<attr name=\"" + name + "\"/>" : a.group();
                a.appendReplacement(body, Matcher.quoteReplacement(replacement));
            }
            a.appendTail(body);
            block.appendReplacement(out, Matcher.quoteReplacement(block.group(1) + body + block.group(3)));
        }
        return block.appendTail(out).toString();
    }

    /** A tiny package "android" holding only attr lStar at its SDK id, which API 29's table lacks. */
    static Path buildLStarOverlay() throws IOException, InterruptedException {
        Path dir = stage.resolve("lstar");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources>\n"
                + "  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        Path apk = dir.resolve("lstar.apk");
        // -x makes aapt number this package's resources in the framework's 0x01 space, so the
        // public id 0x01010647 is accepted; the apk is then given as -I ahead of the framework.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static String fingerprint(List<Path> mainAars, List<Path> testAars) throws IOException {
        StringBuilder sb = new StringBuilder();
        // AARs count by file name only, so an AAR replaced under the same name does not trigger a
        // rebuild; source files count by relative path and modification time, so adding, removing
        // or touching any of them does.
        for (Path p : mainAars) sb.append(p.getFileName()).append('\n');
        for (Path p : testAars) sb.append(p.getFileName()).append('\n');
        // An empty suffix matches every file; tools is included, so editing this program also
        // forces a rebuild.
        for (String dir : List.of("src/main/res", "src/main/assets", "tools")) {
            for (Path f : files(base.resolve(dir), ""))
                sb.append(base.relativize(f)).append(' ').append(Files.getLastModifiedTime(f)).append('\n');
        }
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        sb.append(Files.getLastModifiedTime(manifest)).append('\n');
        return sb.toString();
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Lists only the folder's direct children, sorted by path.
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().toList();
        }
    }

    static List<Path> files(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            // Walks the whole tree but keeps regular files only, so empty folders never appear in
            // the result.
            return s.filter(Files::isRegularFile).filter(p -> p.toString().endsWith(suffix)).sorted().toList();
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        for (Path f : files(from, "")) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path before its parent, e.g. a/b/c, then a/b, then a, so
            // every folder is empty when deleted.
            for (Path p : s.sorted(java.util.Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // Output is read to its end before waitFor, so a process writing much output does not
        // stall on a full pipe; stderr is merged into that same stream.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // aapt v1 warns once per lookup of the lStar attr past API 29's table: harmless noise.
        new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines()
                .filter(line -> !line.startsWith("ResourceType W")).forEach(System.out::println);
        // A non-zero exit stops the build with the full command line in the message.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}

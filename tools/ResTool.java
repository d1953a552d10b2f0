/*
 * Build step for the Android resources, run by Maven (exec-maven-plugin) as a single-file program:
 *   java tools/ResTool.java <build directory>
 * 1. Unpacks the AARs that maven-dependency-plugin copied to <build>/aars: classes.jar and libs/*.jar
 *    into <build>/classes (androidx.test AARs into <build>/test-classes), res/ into <build>/libres,
 *    rewritten into the syntax Debian's aapt (v1) reads.
 * 2. Pins every id of the committed src/main/java/kr/co/evvavel/bts35/R.java through a generated
 *    values/public.xml, so the compiled table keeps those numbers.
 * 3. Runs aapt: the resource table <build>/resources.ap_ and the R classes of the library packages
 *    (never a second kr.co.evvavel.bts35.R) in <build>/generated-sources/r.
 * 4. Writes com/android/tools/test_config.properties, through which Robolectric loads the table.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares library and app resources so that a JVM test run can load them: it unpacks library
 * archives, rewrites their resource XML, compiles a resource table with aapt in two passes and
 * records where the results are. main runs every step in a fixed order, and upToDate can skip the
 * whole run. All archives must be unpacked before rewrite runs, because the macro map is filled
 * from every library first. The first aapt pass exists only to produce R.txt, which publicXml
 * merges with the committed R.java. The second pass must follow, because it reads that public.xml,
 * and aliasLStar then patches the R files it generates.
 */
public class ResTool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "kr.co.evvavel.bts35";

    public static void main(String[] args) throws Exception {
        // A missing argument throws ArrayIndexOutOfBoundsException, and every source path resolves
        // against the working directory, so the program must start in the project root.
        Path build = Paths.get(args[0]).toAbsolutePath();
        Path base = Paths.get("").toAbsolutePath();
        if (upToDate(build, base)) return;
        Path libres = build.resolve("libres");
        List<Path> resDirs = new ArrayList<>();
        // Kept sorted because aapt() uses the first package as --custom-package; at least one
        // library manifest must supply a package, or aapt() fails on an empty list.
        Set<String> packages = new TreeSet<>();

        List<Path> aars;
        try (Stream<Path> s = Files.list(build.resolve("aars"))) {
            // Sorting fixes the order of extraction, so when two archives share a class path or
            // macro name, the later file name wins each time.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = name.startsWith("androidx.test.") ? build.resolve("test-classes") : build.resolve("classes");
            Path res = libres.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(data, out);
                    } else if (n.equals("AndroidManifest.xml") && !name.startsWith("androidx.test.")) {
                        // Only the first package attribute in the manifest text counts; for
                        // example, package="androidx.core" adds androidx.core.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                        if (m.find()) packages.add(m.group(1));
                    } else if (n.startsWith("res/") && !tooNew(n)) {
                        // Cuts the leading "res/", so res/values/values.xml lands in
                        // libres/<archive name>/res/values/values.xml.
                        Path f = res.resolve(n.substring(4));
                        Files.createDirectories(f.getParent());
                        Files.write(f, data);
                    }
                }
            }
            // Only archives that keep at least one resource become -S directories and macro
            // sources.
            if (Files.isDirectory(res)) {
                resDirs.add(res);
                collectMacros(res, macros);
            }
        }
        // Runs after the loop because a file in one library may use a macro defined in another.
        for (Path res : resDirs) rewrite(res, macros);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path publicRes = build.resolve("public-res");
        Path gen = build.resolve("generated-sources/r");
        // Both are emptied on each run, so a stale public.xml or R classes from a former package
        // set cannot survive.
        deleteTree(publicRes);
        deleteTree(gen);
        Files.createDirectories(publicRes.resolve("values"));
        Files.createDirectories(gen);

        // First pass: which resources exist (R.txt).
        Path symbols = build.resolve("r-symbols");
        Files.createDirectories(symbols);
        // public-res/values is still empty here, so ids are assigned freely; only the R.txt from
        // this pass is used.
        List<String> first = aapt(manifest, appRes, publicRes, resDirs, symbols.resolve("scratch.ap_"), symbols, packages);
        first.add("--output-text-symbols");
        first.add(symbols.toString());
        run(first);
        Files.writeString(publicRes.resolve("values/public.xml"),
                publicXml(base.resolve("src/main/java/kr/co/evvavel/bts35/R.java"), symbols.resolve("R.txt")));

        // Second pass: the table and the library R classes, with R.java's numbers pinned.
        run(aapt(manifest, appRes, publicRes, resDirs, build.resolve("resources.ap_"), gen, packages));
        // Must follow the second pass, which rewrites every generated R file.
        aliasLStar(gen);

        Path assets = build.resolve("assets");
        Files.createDirectories(assets);
        // Placed under test-classes so the properties file sits on the test classpath at that
        // resource path.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Nothing to do when the table is newer than every input. */
    static boolean upToDate(Path build, Path base) throws IOException {
        Path apk = build.resolve("resources.ap_");
        // A removed classes/androidx forces a full run even when the table exists, since
        // extraction is part of the same run.
        if (!Files.exists(apk) || !Files.exists(build.resolve("classes/androidx"))) return false;
        long made = Files.getLastModifiedTime(apk).toMillis();
        for (String in : List.of("src/main/res", "src/main/AndroidManifest.xml", "tools/ResTool.java",
                "src/main/java/kr/co/evvavel/bts35/R.java")) {
            try (Stream<Path> s = Files.walk(base.resolve(in))) {
                // Any single file newer than the table, at any depth, forces a rebuild; a listed
                // input that does not exist makes Files.walk throw.
                if (s.anyMatch(p -> p.toFile().lastModified() > made)) return false;
            }
        }
        try (Stream<Path> s = Files.list(build.resolve("aars"))) {
            return s.noneMatch(p -> p.toFile().lastModified() > made);
        }
    }

    /** Folders qualified for API 30 and above hold syntax that aapt v1 does not know. */
    static boolean tooNew(String entry) {
        // The greedy prefix finds the last -vN qualifier: res/values-night-v31/x.xml gives 31 and
        // is dropped, res/drawable-v21/x.xml gives 21 and is kept.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(/|-)").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void unjar(byte[] jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF entries are not copied, so jar manifests and signature files never land
                // in the classes directory.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path f = out.resolve(e.getName());
                Files.createDirectories(f.getParent());
                Files.write(f, in.readAllBytes());
            }
        }
    }

    /**
     * Matches only single-level macros with plain text bodies; the trailing \s* lets removal leave
     * no blank line behind.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
    }

    /** Rewrites aapt2-only syntax into what aapt v1 reads. */
    static void rewrite(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            String s = Files.readString(f), t = s;
            // True for any values folder, qualified ones such as values-night included.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                t = MACRO.matcher(t).replaceAll("");
                // For example, <id name="foo"/> becomes <item type="id" name="foo"/>; the next
                // line handles the empty open-and-close form.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose value ends in %, such as <dimen name="w">50%</dimen>, is turned
                // into a fraction item.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Only this exact self-closing declaration is removed; aliasLStar supplies the R
                // field that library code reads in its place.
                t = t.replaceAll("<attr name=\"android:lStar\"/>", "");
                // Drops every format attribute from an attr tag naming an android: attribute, so
                // <attr name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>.
                t = Pattern.compile("<attr ([^>]*name=\"android:[^>]*)>").matcher(t)
                        .replaceAll(m -> Matcher.quoteReplacement("<attr " + m.group(1).replaceAll("\\s*format=\"[^\"]*\"", "") + ">"));
                t = Pattern.compile("<attr format=\"[^\"]*\" (name=\"android:[^\"]*\")").matcher(t).replaceAll("<attr $1");
            } else {
                // Outside values folders, each "@id/ reference becomes "@+id/, so the id is
                // created even when no values file declares it.
                t = t.replace("\"@id/", "\"@+id/");
            }
            if (t.contains("@macro/")) {
                // Unknown macro names stay as written; for example, @macro/x becomes x's collected
                // text only when some library defines x.
                t = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(t)
                        .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            }
            // Files are rewritten only when their text changed.
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static List<String> aapt(Path manifest, Path appRes, Path publicRes, List<Path> resDirs, Path apk, Path gen,
                             Set<String> packages) {
        // --non-constant-id makes the generated fields non-final, and --auto-add-overlay lets
        // later -S folders add resources, not only override them; aapt gives precedence to -S
        // folders from left to right, so public.xml and app resources come before libraries.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-S", publicRes.toString(), "-S", appRes.toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        List<String> pkgs = new ArrayList<>(packages);
        // With packages {a.b, c.d}, R classes are made for a.b plus c.d as an extra package,
        // joined by colons.
        cmd.addAll(List.of("-F", apk.toString(), "-J", gen.toString(), "--custom-package", pkgs.get(0),
                "--extra-packages", String.join(":", pkgs.subList(1, pkgs.size()))));
        return cmd;
    }

    static void run(List<String> cmd) throws Exception {
        // Output is read to the end before waitFor, so a full pipe cannot stall aapt; it is
        // printed only when the exit code is nonzero.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }
    }

    /**
     * One public entry for every R.java entry that the resources define, at R.java's number; each type
     * that R.java does not hold gets a free type id of 0x02 or above (aapt wants attr alone at 0x01).
     */
    static String publicXml(Path rJava, Path rTxt) throws IOException {
        Map<String, Set<String>> defined = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ");
            // R.txt lines read like "int attr foo 0x7f010000"; styleable lines, including "int[]
            // styleable" ones, are skipped as they hold no resource ids of their own.
            if (f.length >= 3 && !f[1].equals("styleable")) {
                defined.computeIfAbsent(f[1], k -> new LinkedHashSet<>()).add(f[2]);
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<Integer> typeIds = new HashSet<>();
        // Holds the inner class currently being read, so each field takes the type of the class
        // above it.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            // Only decimal literals match, so R.java must write its ids in decimal.
            Matcher f = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(line);
            if (c.find()) {
                type = c.group(1);
            } else if (f.find() && !"styleable".equals(type)) {
                long id = Long.parseLong(f.group(2));
                // The second byte is the type id: 2131034112 is 0x7F050000, giving type 5.
                typeIds.add((int) ((id >> 16) & 0xff));
                String name = f.group(1);
                if (type.equals("id")) {
                    // An id that only layouts create with @+id is not "defined" for <public>: declare it.
                    xml.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", name));
                    xml.append(String.format("  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>\n", name, id));
                    continue;
                }
                for (String d : defined.getOrDefault(type, Set.of())) {
                    // A style defined as Theme.App matches the R.java field Theme_App; the public
                    // entry keeps the dotted name.
                    if (d.equals(name) || (type.equals("style") && d.replace('.', '_').equals(name))) {
                        xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, d, id));
                    }
                }
            }
        }
        // Each defined type missing from R.java takes the lowest id not yet used: with used ids
        // {1, 2, 3, 5}, it gets 4, and the next gets 6.
        int next = 2;
        for (String t : new TreeSet<>(defined.keySet())) {
            // The trailing space makes the match exact, so the class id does not also match a
            // class named idx.
            if (t.equals("attr") || Files.readString(rJava).contains("static final class " + t + " ")) continue;
            while (typeIds.contains(next)) next++;
            // Only the first name of the type is pinned at entry 0, which fixes the type id; aapt
            // numbers the rest.
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", t,
                    defined.get(t).iterator().next(), next));
            typeIds.add(next);
        }
        return xml.append("</resources>\n").toString();
    }

    /** Library code reads ColorStateListItem_android_lStar, whose framework attr Android 10 lacks. */
    static void aliasLStar(Path gen) throws IOException {
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                Matcher m = Pattern.compile("public static int ColorStateListItem_lStar\\s*=\\s*(\\w+);").matcher(t);
                // The alias takes the same value as ColorStateListItem_lStar and is added only
                // once, so a second run leaves the file as it is.
                if (m.find() && !t.contains("ColorStateListItem_android_lStar")) {
                    Files.writeString(f, t.replace(m.group(), m.group() + "\n        public static int ColorStateListItem_android_lStar=" + m.group(1) + ";"));
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each folder is empty by the
            // time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

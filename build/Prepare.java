/*
 * main runs four steps in a fixed order over two static paths, base and build, that every method
 * reads. copySources mirrors the filtered sources. unpack fills one res list and one package set
 * from the two AAR lists, aapt turns that res list into r-raw and resources.ap_, and writeR reads
 * r-raw back. Each later step needs files or collections the earlier ones produce, so the order in
 * main cannot change. Sources are copied only when size or time differ, each AAR is unpacked once
 * behind a marker file, and R files are rewritten only when their text changes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (JDK only). Arguments: basedir, build dir, excludes, includes.
 * 1. Copies src/main/java and each stubs/<library>/ into <build>/sources, less the excluded patterns.
 * 2. Unpacks the AARs listed by maven-dependency-plugin: classes into <build>/classes (test AARs into
 *    <build>/test-classes), res/ rewritten for Debian's aapt (v1).
 * 3. Runs aapt over src/main/res, src/main/assets and the AAR res: the resource apk Robolectric reads, and R.
 * 4. Writes the R of every package that takes R (the app's, with its nested classes opened, and one per other
 *    package whose nested classes extend the app's), and Robolectric's test_config.properties.
 */
public class Prepare {
    /**
     * writeR reads aapt's R.java from r-raw under this package's path, so this has to be the
     * package aapt writes R for; it is also Robolectric's custom package and the package every
     * other generated R extends.
     */
    static final String APP = "com.dalrerel.aiot";
    /** Packages of the tree that import their own R from the one res/ tree. */
    static final String[] OWN_R = {"com.dalrerel.aiot.common", "com.dalrerel.aiot.home", "com.dalrerel.aiot.food",
            "com.dalrerel.aiot.mine", "com.dalrerel.aiot.basket", "com.dalrerel.aiot.md_msg", "com.dalrerel.md_video",
            "com.android.baseconfig"};

    /**
     * Set at the start of main from the first two arguments; every other method resolves its paths
     * against them, so none may run before main sets them.
     */
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        build = Paths.get(args[1]);
        // The exclude and include lists are optional comma-separated globs; a missing argument
        // becomes an empty list, and with no excludes every .java and .kt file is kept.
        List<PathMatcher> excludes = matchers(args.length > 2 ? args[2] : "");
        List<PathMatcher> includes = matchers(args.length > 3 ? args[3] : "");
        copySources(excludes, includes);
        List<Path> res = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // Both calls add to the same res list and package set, so test AAR resources and packages
        // are merged with the main ones; only their classes go to separate directories. Both list
        // files must exist or readString throws.
        unpack(Files.readString(build.resolve("aars-main.txt")), build.resolve("classes"), res, packages);
        unpack(Files.readString(build.resolve("aars-test.txt")), build.resolve("test-classes"), res, packages);
        // aapt needs the complete res list and writeR reads the R.java aapt writes, so these two
        // calls must stay after both unpack calls and in this order.
        aapt(res);
        writeR(packages);
    }

    static List<PathMatcher> matchers(String list) {
        List<PathMatcher> out = new ArrayList<>();
        for (String p : list.split(",")) {
            p = p.trim();
            if (p.isEmpty()) continue;
            out.add(FileSystems.getDefault().getPathMatcher("glob:" + p));
            if (p.endsWith("/**")) out.add(FileSystems.getDefault().getPathMatcher("glob:" + p.substring(0, p.length() - 3)));
        }
        return out;
    }

    /**
     * True as soon as one matcher accepts p; an empty list never matches.
     */
    static boolean any(List<PathMatcher> ms, Path p) {
        for (PathMatcher m : ms) if (m.matches(p)) return true;
        return false;
    }

    static void copySources(List<PathMatcher> excludes, List<PathMatcher> includes) throws IOException {
        Path out = build.resolve("sources");
        // Maps each output path, relative to the sources directory, to the file it comes from;
        // main sources are put first, so a stub with the same relative path, put later, replaces
        // the main one.
        Map<Path, Path> wanted = new HashMap<>();
        Path main = base.resolve("src/main/java");
        // Main sources are matched by their plain path under src/main/java, since the key prefix
        // is empty.
        collect(main, main, Paths.get(""), excludes, includes, wanted);
        Path stubs = base.resolve("stubs");
        if (Files.isDirectory(stubs)) {
            try (Stream<Path> libs = Files.list(stubs)) {
                for (Path lib : libs.filter(Files::isDirectory).collect(Collectors.toList()))
                    collect(lib, lib, Paths.get("stubs", lib.getFileName().toString()), excludes, includes, wanted);
            }
        }
        // Sync: leave unchanged copies alone so the compilers can skip them.
        if (Files.isDirectory(out)) {
            // A file under sources that no longer maps to a wanted path is deleted, e.g. a source
            // that is now excluded; directories left empty stay.
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.containsKey(out.relativize(p))) Files.delete(p);
            }
        }
        for (Map.Entry<Path, Path> e : wanted.entrySet()) {
            Path dst = out.resolve(e.getKey());
            // A copy counts as unchanged when size and modification time both equal the source's;
            // COPY_ATTRIBUTES below keeps the source's time on the copy, which lets this test pass
            // on the next run.
            if (Files.exists(dst) && Files.size(dst) == Files.size(e.getValue())
                    && Files.getLastModifiedTime(dst).equals(Files.getLastModifiedTime(e.getValue()))) continue;
            Files.createDirectories(dst.getParent());
            Files.copy(e.getValue(), dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
    }

    /**
     * Adds every .java or .kt file under dir to wanted, keyed by its path relative to root, while
     * the glob tests use key joined with that same path.
     */
    static void collect(Path root, Path dir, Path key, List<PathMatcher> excludes, List<PathMatcher> includes,
                        Map<Path, Path> wanted) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String name = p.getFileName().toString();
                if (!name.endsWith(".java") && !name.endsWith(".kt")) continue;
                Path rel = root.relativize(p);
                Path matchKey = key.resolve(rel);
                // An include overrides an exclude: a file is dropped only when some exclude
                // matches and no include does.
                if (any(excludes, matchKey) && !any(includes, matchKey)) continue;
                wanted.put(rel, p);
            }
        }
    }

    /**
     * The list holds AAR paths joined by the platform path separator; blank entries, from an empty
     * file or doubled separators, are skipped.
     */
    static void unpack(String list, Path classes, List<Path> res, Set<String> packages) throws IOException {
        for (String aar : list.trim().split(File.pathSeparator)) {
            if (aar.isBlank()) continue;
            Path file = Paths.get(aar);
            String name = file.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = build.resolve("aar").resolve(name);
            // The marker is written only after extraction and res rewriting finish, so a run that
            // fails partway repeats the whole unpack; once it exists, this AAR's extraction is
            // skipped.
            if (!Files.exists(dir.resolve(".done3"))) {
                unzip(file, dir);
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path jar : s.filter(j -> j.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(jar, classes);
                    }
                }
                // Only res1, the rewritten copy, is handed to aapt; the unpacked res stays as it
                // was.
                if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"), dir.resolve("res1"));
                Files.writeString(dir.resolve(".done3"), "");
            }
            // These steps run even when the marker skipped unpacking, so the res list and package
            // set are complete on every run.
            if (Files.isDirectory(dir.resolve("res1"))) res.add(dir.resolve("res1"));
            // The package is the first package="..." in the AAR's manifest; an AAR without
            // AndroidManifest.xml makes readString throw, and one without that attribute adds
            // nothing.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        // Anything not ending in .aar is treated as a class jar: its manifest and signature files
        // and module-info.class are skipped, and its class files may be rewritten.
        boolean classes = !zip.toString().endsWith(".aar");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (classes && (n.startsWith("META-INF/") && (n.endsWith(".MF") || n.endsWith(".SF")
                        || n.endsWith(".RSA") || n.endsWith(".DSA")) || n.endsWith("module-info.class"))) continue;
                // An entry whose normalized path leaves the target directory, such as "../x", is
                // skipped.
                Path dst = to.resolve(n).normalize();
                if (!dst.startsWith(to)) continue;
                Files.createDirectories(dst.getParent());
                // readAllBytes on a ZipInputStream reads only the current entry.
                byte[] data = in.readAllBytes();
                // ISO-8859-1 maps each byte to one char, so this cheap test finds the ASCII
                // "android/support/" in the raw bytes before jetify parses the class.
                if (classes && n.endsWith(".class") && new String(data, StandardCharsets.ISO_8859_1).contains("android/support/"))
                    data = jetify(data);
                // Files.write truncates an existing file, so re-extracting overwrites earlier
                // copies.
                Files.write(dst, data);
            }
        }
    }

    /** Support-library names to AndroidX ones (what Gradle's jetifier does for AARs built on the support library). */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the UTF-8 constants of a class file through JETIFY. */
    static byte[] jetify(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The first int is the magic number and the second the minor and major versions; both are
        // copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of slots, so entries occupy indices 1 to
        // count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the class file's own two-byte length and modified
                    // UTF-8, so a changed string is written with its new length; everything else
                    // refers to pool entries by index, not byte offset, so a longer entry moves
                    // nothing they depend on.
                    String s = in.readUTF();
                    // Each pair rewrites both the slash form of descriptors and the dotted form;
                    // replacement is by substring, so
                    // "android/support/v4/view/NestedScrollingChild" becomes
                    // "androidx/core/view/NestedScrollingChild".
                    for (String[] m : JETIFY) s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
                    out.writeUTF(s);
                    // Skips the raw copy below, since the string has already been written.
                    continue;
                // Long and double entries take 8 bytes and two pool slots, hence the extra i++.
                case 5: case 6: size = 8; i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                // With an unknown tag the entry's size is unknown, so parsing stops instead of
                // misreading the rest.
                default: throw new IOException("constant tag " + tag);
            }
            out.write(in.readNBytes(size));
        }
        // Nothing after the pool is changed: flags, fields, methods and attributes are copied as
        // they are.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /** The AAR res/ in a form that aapt v1 takes. */
    static void rewriteRes(Path from, Path to) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // First pass: collect every <macro> from any values* directory, so a macro can be used in
        // a file other than its own; values are trimmed, and a later definition of a name replaces
        // an earlier one.
        for (Path f : files) {
            if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path dst = to.resolve(from.relativize(f));
            Files.createDirectories(dst.getParent());
            // Non-XML files such as images are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = Files.readString(f, StandardCharsets.UTF_8);
            // Macros may use macros, so substitution repeats up to five times while "@macro/"
            // remains: with a="@macro/b" and b="@dimen/x", "@macro/a" becomes "@macro/b", then
            // "@dimen/x". An undefined name becomes "@null".
            for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                x = sb.toString();
            }
            // Directories such as values or values-v21 hold resource definitions; every other
            // directory holds files such as layouts.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // The macro definitions are dropped from the output, since they have already been
                // inlined.
                x = macro.matcher(x).replaceAll("");
                // <id name="x"/> and the empty open-close form below both become <item type="id"
                // name="x"/>.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A percentage dimen such as "50%" is declared as a fraction item instead.
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                x = fixStyleables(x);
            } else {
                // In non-values XML each "@id/ reference becomes "@+id/, which declares the id
                // where it is used, so it exists even if no values file defines it.
                x = x.replaceAll("\"@id/", "\"@+id/");
            }
            Files.writeString(dst, x, StandardCharsets.UTF_8);
        }
    }

    /** In a declare-styleable: no format on android: attrs, no attr twice. */
    static String fixStyleables(String x) {
        // (?s) lets each non-greedy match span lines, from one <declare-styleable> to its own
        // closing tag; text between blocks is carried over by appendReplacement and appendTail.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // format is removed from android: attrs whether it comes before or after the name,
            // e.g. <attr format="color" name="android:textColor"/> becomes <attr
            // name="android:textColor"/>.
            String block = m.group().replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // seen is per block, so an attr may still appear once in each of several styleables;
            // within a block the first occurrence, self-closing or with its body, is kept and
            // later ones become empty.
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            // quoteReplacement keeps a '$' or '\' in the block text literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void aapt(List<Path> res) throws Exception {
        // aapt writes R.java here, one directory per package because of -m.
        Path raw = build.resolve("r-raw");
        Files.createDirectories(raw);
        // -f overwrites the output apk, --auto-add-overlay lets later -S directories add resources
        // the earlier ones lack, and -I takes the framework resources from android-link.jar, which
        // must already be in the build directory.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", build.resolve("android-link.jar").toString()));
        Path appRes = base.resolve("src/main/res");
        // App resources come first, then the rewritten AAR res1 directories in unpack order; a
        // missing app res or assets directory is simply left out.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : res) cmd.addAll(List.of("-S", r.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-m", "-J", raw.toString(), "-F", build.resolve("resources.ap_").toString()));
        // stderr is merged into stdout and read fully before waitFor, so aapt cannot stall on a
        // full pipe; its output is printed only when it fails.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }
    }

    static void writeR(Set<String> packages) throws IOException {
        // Throws if aapt wrote no R.java for APP.
        String r = Files.readString(build.resolve("r-raw/" + APP.replace('.', '/') + "/R.java"));
        // The nested classes lose final so the R classes below can extend them; the top-level R
        // stays as aapt wrote it.
        r = r.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
        Path gen = build.resolve("generated-sources/r");
        write(gen, APP, r);
        List<String> kinds = new ArrayList<>();
        // The kinds, such as layout, id or string, are read back from the rewritten text in aapt's
        // order.
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (m.find()) kinds.add(m.group(1));
        // The union of AAR packages and OWN_R, sorted and without duplicates; APP is removed
        // because its R was written above and must not be replaced by one extending itself.
        Set<String> all = new TreeSet<>(packages);
        all.addAll(Arrays.asList(OWN_R));
        all.remove(APP);
        for (String pkg : all) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated: the app's resources under this package. */\npublic final class R {\n");
            // A class such as com.dalrerel.aiot.home.R.layout extends com.dalrerel.aiot.R.layout,
            // so R.layout.x in that package resolves to the app's inherited static field; every
            // package gets every kind.
            for (String k : kinds) sb.append("    public static final class ").append(k).append(" extends ").append(APP).append(".R.").append(k).append(" {}\n");
            write(gen, pkg, sb.append("}\n").toString());
        }
        // Robolectric reads this file from com/android/tools on the test classpath; it names the
        // app manifest, the apk aapt wrote and APP as the package for R.
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + build.resolve("resources.ap_") + "\nandroid_custom_package=" + APP + "\n");
    }

    static void write(Path gen, String pkg, String text) throws IOException {
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        // An unchanged file is left alone, keeping its timestamp so incremental compilation can
        // skip it.
        if (!Files.exists(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
    }
}

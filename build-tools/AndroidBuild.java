import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android part of the Maven build, run by exec-maven-plugin in generate-sources with the JDK's
 * source launcher: java AndroidBuild.java BASEDIR TARGET APP_PACKAGE FRAMEWORK_RES_APK
 *
 * 1. Each AAR in TARGET/aar-deps.txt (written by dependency:list): classes.jar and libs/*.jar are
 *    unpacked into TARGET/classes (test scope: TARGET/test-classes), so javac, kotlinc and
 *    surefire see them; res/ goes to TARGET/aar/NAME/res with the rewrites aapt1 needs.
 * 2. TARGET/aapt/public/values/public.xml is generated from the checked-in R.java, so aapt1
 *    assigns exactly its ids (attr type swapped, see there).
 * 3. aapt1 packages src/main/res + library res into TARGET/aapt/resources.ap_ and R.txt; the
 *    ids in the ap_ are checked against R.java; TARGET/generated-sources/aapt gets an R.java per
 *    library package (the symbols of the AAR's R.txt, final ids). The app's R is the checked-in one.
 * 4. TARGET/test-classes/com/android/tools/test_config.properties points Robolectric at the ap_.
 * 5. TARGET/app-src gets src/main/java less the files README.md lists under "## Out of the build"
 *    (lines "- `path`: reason"); both compilers read that copy.
 * Set ANDROID_BUILD_VERBOSE=1 to print the aapt command.
 */
public class AndroidBuild {
    static final Pattern DEP = Pattern.compile(
            "^\\s*([^:\\s]+):([^:\\s]+):aar(?::[^:\\s]+)?:([^:\\s]+):(\\w+):(\\S+\\.aar)");

    public static void main(String[] a) throws Exception {
        Path base = Path.of(a[0]), target = Path.of(a[1]);
        String appPackage = a[2];
        Path frameworkRes = Path.of(a[3]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path aarRoot = target.resolve("aar"), aaptDir = target.resolve("aapt");
        Path rOut = target.resolve("generated-sources/aapt");
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");

        copySources(base, target.resolve("app-src"));

        // 1. AARs: classes onto the class path, res sanitized, package names collected
        List<String> deps = Files.readAllLines(target.resolve("aar-deps.txt"));
        String stamp = String.join("\n", deps) + Files.getLastModifiedTime(base.resolve("build-tools/AndroidBuild.java"));
        Path stampFile = aarRoot.resolve("stamp.txt");
        boolean fresh = Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(classes.resolve(".aars-unpacked"));
        List<Path> libRes = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>(); // package -> "type name" (empty: all)
        Path libAssets = aaptDir.resolve("assets");
        if (!fresh) { deleteTree(aarRoot); deleteTree(libAssets); }
        for (String line : deps) {
            Matcher m = DEP.matcher(line.replaceAll("\u001B\\[[;\\d]*m", ""));
            if (!m.find()) continue;
            String name = m.group(1) + "_" + m.group(2);
            Path dir = aarRoot.resolve(name);
            Path into = m.group(4).equals("test") ? testClasses : classes;
            if (!fresh) unpackAar(Path.of(m.group(5)), dir, into, libAssets);
            if (Files.isDirectory(dir.resolve("res"))) libRes.add(dir.resolve("res"));
            Path pkg = dir.resolve("package.txt"), rTxt = dir.resolve("R.txt");
            String pkgName = Files.exists(pkg) ? Files.readString(pkg).trim() : "";
            if (pkgName.isEmpty() || pkgName.equals(appPackage) || m.group(4).equals("test")) continue;
            boolean hasRes = Files.isDirectory(dir.resolve("res"));
            if (Files.exists(rTxt)) {
                Set<String> keys = libSymbols.computeIfAbsent(pkgName, k -> new TreeSet<>());
                for (String l : Files.readAllLines(rTxt)) {
                    String[] f = l.split(" ");
                    if (f.length >= 3) keys.add(f[1] + " " + f[2]);
                }
                if (keys.isEmpty()) libSymbols.remove(pkgName); // R.txt empty: no R class needed
            } else if (hasRes) {
                libSymbols.put(pkgName, new TreeSet<>()); // no R.txt: every symbol
            }
        }
        if (!fresh) {
            Files.createDirectories(aarRoot);
            Files.writeString(stampFile, stamp);
            Files.createDirectories(classes);
            Files.writeString(classes.resolve(".aars-unpacked"), "");
        }

        // 2. public.xml from the checked-in R.java, for the entries that res defines (a first aapt
        //    run without it tells which). aapt1 insists on attr being type 0x01
        //    ("First type is not attr!"), AGP/aapt2 put it elsewhere (0x04 after anim, animator,
        //    array): aapt gets attr at 0x01 and the type that owns 0x01 at attr's number, and the
        //    two type ids are swapped back in the packaged binary files and generated R (step 3b).
        Path publicRes = aaptDir.resolve("public");
        deleteTree(publicRes);
        Path rJava = base.resolve("src/main/java").resolve(appPackage.replace('.', '/')).resolve("R.java");
        Map<String, String> publicIds = new LinkedHashMap<>();
        int swapA = 1, swapB = 1;
        if (Files.exists(rJava)) {
            Path probe = aaptDir.resolve("probe");
            aapt(manifest, frameworkRes, appRes, null, libRes, base, libAssets, probe);
            Set<String> defined = new HashSet<>();
            for (String l : Files.readAllLines(probe.resolve("R.txt"))) {
                String[] f = l.split(" ");
                if (f.length >= 3) defined.add(f[1] + "/" + f[2]);
            }
            List<Path> allRes = new ArrayList<>(libRes);
            allRes.add(0, appRes);
            for (Map.Entry<String, String> e : publicEntries(Files.readString(rJava), dottedNames(allRes)).entrySet())
                if (e.getKey().startsWith("id/") || defined.contains(e.getKey().replace('.', '_')))
                    publicIds.put(e.getKey(), e.getValue());
            Set<Integer> used = new TreeSet<>();
            Integer attrType = null;
            for (Map.Entry<String, String> e : publicIds.entrySet()) {
                int t = (int) (Long.decode(e.getValue()) >>> 16) & 0xff;
                used.add(t);
                if (e.getKey().startsWith("attr/")) attrType = t;
            }
            swapB = attrType != null ? attrType : (used.contains(1) ? Collections.max(used) + 1 : 1);
            Path out = publicRes.resolve("values/public.xml");
            Files.createDirectories(out.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java -->\n<resources>\n");
            for (Map.Entry<String, String> e : publicIds.entrySet()) {
                String k = e.getKey();
                sb.append("  <public type=\"").append(k, 0, k.indexOf('/')).append("\" name=\"").append(k.substring(k.indexOf('/') + 1))
                  .append("\" id=\"").append(String.format("0x%08x", swapId((int) (long) Long.decode(e.getValue()), swapA, swapB))).append("\"/>\n");
                // ids made by @+id in layouts do not exist yet when aapt1 checks public.xml
                if (k.startsWith("id/")) sb.append("  <item type=\"id\" name=\"").append(k.substring(3)).append("\"/>\n");
            }
            Files.writeString(out, sb.append("</resources>\n").toString());
        }

        // 3. aapt1: resources.ap_ plus R.txt (all symbols with their final ids)
        deleteTree(rOut);
        Path apk = aapt(manifest, frameworkRes, appRes, Files.isDirectory(publicRes) ? publicRes : null, libRes, base, libAssets, aaptDir);

        // 3b. swap the two type ids back (see step 2) and check every checked-in id
        if (swapA != swapB) swapTypesInApk(apk, swapA, swapB);
        verify(apk, appPackage, publicIds);

        // 3c. an R class per library package with the symbols its R.txt names, final ids
        Map<String, String> symbols = new LinkedHashMap<>(); // "type name" -> R.txt line, ids swapped
        Pattern hex = Pattern.compile("0x7f[0-9a-fA-F]{6}");
        final int ta = swapA, tb = swapB;
        for (String line : Files.readAllLines(aaptDir.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            symbols.put(f[1] + " " + f[2], hex.matcher(line).replaceAll(r -> String.format("0x%08x",
                    swapId((int) Long.parseLong(r.group().substring(2), 16), ta, tb))));
        }
        int rFiles = 0;
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            Set<String> keys = lib.getValue().isEmpty() ? symbols.keySet() : lib.getValue();
            writeR(rOut, lib.getKey(), keys, symbols);
            rFiles++;
        }

        // 4. Robolectric's build-system API file
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.println("[android] " + libRes.size() + " library res dirs, R for "
                + rFiles + " library packages, " + apk);
    }

    static Path aapt(Path manifest, Path frameworkRes, Path appRes, Path publicRes, List<Path> libRes, Path base,
                     Path libAssets, Path outDir) throws Exception {
        Path aaptJava = outDir.resolve("r-app");
        deleteTree(aaptJava);
        Files.createDirectories(aaptJava);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--max-res-version", "30",
                "-M", manifest.toString(), "-I", frameworkRes.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        if (publicRes != null) cmd.addAll(List.of("-S", publicRes.toString()));
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        Path appAssets = base.resolve("src/main/assets");
        if (Files.isDirectory(appAssets)) cmd.addAll(List.of("-A", appAssets.toString()));
        if (Files.isDirectory(libAssets)) cmd.addAll(List.of("-A", libAssets.toString()));
        Path apk = outDir.resolve("resources.ap_");
        cmd.addAll(List.of("-J", aaptJava.toString(), "--output-text-symbols", outDir.toString(), "-F", apk.toString()));
        if (System.getenv("ANDROID_BUILD_VERBOSE") != null) System.out.println("[android] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }
        return apk;
    }

    /** src/main/java into app-src, less the files README.md lists under "## Out of the build". */
    static void copySources(Path base, Path dest) throws IOException {
        Set<String> out = new HashSet<>();
        boolean in = false;
        for (String l : Files.readAllLines(base.resolve("README.md"))) {
            if (l.startsWith("## ")) in = l.startsWith("## Out of the build");
            Matcher m = Pattern.compile("^- `([^`]+)`").matcher(l);
            if (in && m.find()) out.add(m.group(1));
        }
        for (String f : out) if (!Files.exists(base.resolve(f))) System.err.println("[android] listed but absent: " + f);
        deleteTree(dest);
        Path src = base.resolve("src/main/java");
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (out.contains(base.relativize(f).toString())) continue;
                Path to = dest.resolve(src.relativize(f));
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
        System.out.println("[android] " + out.size() + " source files out of the build (README.md)");
    }

    static void writeR(Path rOut, String pkg, Set<String> keys, Map<String, String> symbols) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String k : keys) {
            String line = symbols.get(k);
            if (line == null) continue; // not in the merged table
            String[] f = line.split(" ", 4); // int|int[] type name value
            classes.computeIfAbsent(f[1], t -> new StringBuilder()).append("        public static final ")
                    .append(f[0]).append(' ').append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* generated from aapt's R.txt */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
        classes.forEach((t, body) -> sb.append("    public static final class ").append(t).append(" {\n").append(body).append("    }\n"));
        Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
    }

    static void unpackAar(Path aar, Path dir, Path classesDir, Path assets) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classesDir); }
                } else if (n.startsWith("res/")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] bytes = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) {
                        String s = sanitize(n, new String(bytes, StandardCharsets.UTF_8));
                        bytes = s.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, bytes);
                } else if (n.startsWith("assets/")) {
                    Path out = assets.resolve(n.substring(7));
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("R.txt")) {
                    Files.createDirectories(dir);
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dir.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("AndroidManifest.xml")) {
                    String s = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(s);
                    Files.createDirectories(dir);
                    Files.writeString(dir.resolve("package.txt"), m.find() ? m.group(1) : "");
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = dest.resolve(n).normalize();
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites of aapt2-era library resources that aapt1 rejects; none changes their meaning. */
    static String sanitize(String path, String s) {
        if (path.startsWith("res/values")) {
            // <id name="x"/> is aapt2 syntax; aapt1 knows <item type="id" .../>
            s = s.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                 .replaceAll("<id name=\"([^\"]*)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // a format on an android: attr inside declare-styleable is a redefinition to aapt1
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"", "<attr name=\"$1\"")
                 .replaceAll("<attr name=\"(android:[^\"]*)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // shimmer and shimmerlayout both declare shimmer_auto_start: aapt1 wants one format
            s = s.replace("<attr format=\"boolean\" name=\"shimmer_auto_start\"/>", "<attr format=\"boolean|reference\" name=\"shimmer_auto_start\"/>");
            // <dimen>30%</dimen>: aapt1 wants fractions declared as such
            s = s.replaceAll("<dimen name=\"([^\"]*)\">(-?[0-9.]+%p?)</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        } else {
            // forward references to ids declared later in the same file
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s;
    }

    /** Resource names containing dots (styles mostly), keyed by their R field name. */
    static Map<String, String> dottedNames(List<Path> dirs) throws IOException {
        Map<String, String> names = new HashMap<>();
        for (Path res : dirs) {
        if (!Files.isDirectory(res)) continue;
        Pattern p = Pattern.compile("name=\"([^\"]*\\.[^\"]*)\"");
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                    && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = p.matcher(Files.readString(f));
                while (m.find()) names.putIfAbsent(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        }
        return names;
    }

    /** "type/name" -> id for every 0x7f id in R.java; attrs also from the styleable arrays. */
    static Map<String, String> publicEntries(String r, Map<String, String> dotted) {
        r = r.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        Map<String, String> entries = new LinkedHashMap<>();
        Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(r);
        cls.find(); // class R
        while (cls.find()) {
            String type = cls.group(1);
            int start = cls.end(), depth = 1, i = start;
            while (depth > 0) { char c = r.charAt(i++); if (c == '{') depth++; else if (c == '}') depth--; }
            String body = r.substring(start, i - 1);
            if (!type.equals("styleable")) {
                Matcher f = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*;").matcher(body);
                while (f.find())
                    if (f.group(2).toLowerCase().startsWith("0x7f"))
                        entries.put(type + "/" + dotted.getOrDefault(f.group(1), f.group(1)), f.group(2));
                continue;
            }
            Map<String, String[]> arrays = new HashMap<>();
            Matcher arr = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}").matcher(body);
            while (arr.find()) arrays.put(arr.group(1), arr.group(2).trim().isEmpty() ? new String[0] : arr.group(2).trim().split("\\s*,\\s*"));
            Matcher idx = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(\\d+)\\s*;").matcher(body);
            while (idx.find()) {
                String field = idx.group(1), owner = null;
                for (String s : arrays.keySet())
                    if (field.startsWith(s + "_") && (owner == null || s.length() > owner.length())) owner = s;
                if (owner == null) continue;
                String[] ids = arrays.get(owner);
                int k = Integer.parseInt(idx.group(2));
                if (k < ids.length && ids[k].toLowerCase().startsWith("0x7f"))
                    entries.putIfAbsent("attr/" + field.substring(owner.length() + 1), ids[k]);
            }
        }
        return entries;
    }

    /** Fails the build unless the packaged table has every checked-in id under its name. */
    static void verify(Path apk, String pkg, Map<String, String> publicIds) throws Exception {
        if (publicIds.isEmpty()) return;
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        Map<String, String> found = new HashMap<>();
        Matcher m = Pattern.compile("spec resource (0x[0-9a-f]{8}) " + Pattern.quote(pkg) + ":(\\S+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) found.put(m.group(2), m.group(1));
        p.waitFor();
        List<String> bad = new ArrayList<>();
        publicIds.forEach((k, id) -> { if (!String.format("0x%08x", Long.decode(id)).equals(found.get(k))) bad.add(k + " " + id + " -> " + found.get(k)); });
        if (!bad.isEmpty()) { System.err.println("resource ids differ from R.java: " + bad); System.exit(1); }
    }

    static int swapT(int t, int a, int b) { return t == a ? b : t == b ? a : t; }

    static int swapId(int id, int a, int b) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        return (id & 0xff00ffff) | (swapT(t, a, b) << 16);
    }

    /** Rewrites resources.arsc and the compiled XML files of the package: type ids a <-> b. */
    static void swapTypesInApk(Path apk, int a, int b) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc") || e.getName().endsWith(".xml")) {
                    java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                    if (data.length >= 8 && (bb.getShort(0) == 0x0002 || bb.getShort(0) == 0x0003)) walk(bb, 0, data.length, a, b);
                }
                ZipEntry o = new ZipEntry(e.getName());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setMethod(ZipEntry.STORED);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void fixValue(java.nio.ByteBuffer bb, int v, int a, int b) {
        int dataType = bb.get(v + 3) & 0xff; // Res_value: size u16, res0 u8, dataType u8, data u32
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) bb.putInt(v + 4, swapId(bb.getInt(v + 4), a, b));
    }

    static void walk(java.nio.ByteBuffer bb, int start, int end, int a, int b) {
        for (int pos = start; pos + 8 <= end; ) {
            int type = bb.getShort(pos) & 0xffff, header = bb.getShort(pos + 2) & 0xffff, size = bb.getInt(pos + 4);
            switch (type) {
                case 0x0002: case 0x0003: // table, xml document
                    walk(bb, pos + header, pos + size, a, b);
                    break;
                case 0x0200: { // package: reorder the type name pool, then its chunks
                    int pool = pos + bb.getInt(pos + 268);
                    int offsets = pool + (bb.getShort(pool + 2) & 0xffff), n = bb.getInt(pool + 8);
                    if (Math.max(a, b) <= n) {
                        int x = bb.getInt(offsets + 4 * (a - 1));
                        bb.putInt(offsets + 4 * (a - 1), bb.getInt(offsets + 4 * (b - 1)));
                        bb.putInt(offsets + 4 * (b - 1), x);
                    } else throw new IllegalStateException("type pool has " + n + " names");
                    walk(bb, pos + header, pos + size, a, b);
                    break;
                }
                case 0x0202: // type spec
                    bb.put(pos + 8, (byte) swapT(bb.get(pos + 8) & 0xff, a, b));
                    break;
                case 0x0201: { // type: entries
                    bb.put(pos + 8, (byte) swapT(bb.get(pos + 8) & 0xff, a, b));
                    int count = bb.getInt(pos + 12), entries = pos + bb.getInt(pos + 16);
                    for (int i = 0; i < count; i++) {
                        int off = bb.getInt(pos + header + 4 * i);
                        if (off == -1) continue;
                        int e = entries + off, esize = bb.getShort(e) & 0xffff;
                        if ((bb.getShort(e + 2) & 1) != 0) { // map entry: parent, count, (name, value)*
                            bb.putInt(e + 8, swapId(bb.getInt(e + 8), a, b));
                            for (int j = 0, n = bb.getInt(e + 12), m = e + esize; j < n; j++, m += 12) {
                                bb.putInt(m, swapId(bb.getInt(m), a, b));
                                fixValue(bb, m + 4, a, b);
                            }
                        } else {
                            fixValue(bb, e + esize, a, b);
                        }
                    }
                    break;
                }
                case 0x0180: // xml resource map (attribute ids)
                    for (int p = pos + header; p + 4 <= pos + size; p += 4) bb.putInt(p, swapId(bb.getInt(p), a, b));
                    break;
                case 0x0102: { // xml start element: attribute values
                    int ext = pos + header;
                    int attrStart = bb.getShort(ext + 8) & 0xffff, attrSize = bb.getShort(ext + 10) & 0xffff;
                    for (int i = 0, n = bb.getShort(ext + 12) & 0xffff; i < n; i++) fixValue(bb, ext + attrStart + i * attrSize + 12, a, b);
                    break;
                }
                case 0x0104: // xml cdata
                    fixValue(bb, pos + header + 4, a, b);
                    break;
                default:
                    break;
            }
            pos += size;
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

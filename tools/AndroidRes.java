import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Resource step of the Maven Android build (run with the JDK's single-file launcher:
 *   java tools/AndroidRes.java <basedir> <targetDir> <appPackage> <framework-res.apk> <api> [extra:app:packages]).
 *   The extra packages get the app's whole R under their own name (one id space).
 *
 * 1. Copies the res/ folder of every unpacked AAR (target/aar/main/*) to target/aar-res/*, rewriting what
 *    Debian's aapt (v1, Android 10; its aapt2 2.19 needs the same) cannot read in sources written for newer aapt2:
 *      - <id name="x"/>                     -> <item type="id" name="x"/>
 *      - <dimen name="x">30%</dimen>         -> <item name="x" type="dimen" format="fraction">30%</item>
 *      - "@id/x" in layouts                 -> "@+id/x" (aapt1 rejects forward references)
 *      - res folders qualified -vNN with NN above the framework's API level (values-v31, color-v31, ...) -> skipped,
 *        as they reference framework resources that framework-res.apk (API 29) lacks (@android:color/system_*)
 *      - <macro name="m">v</macro>          -> removed; every @macro/m reference is replaced by v
 *      - an <attr> declared twice in one <declare-styleable> -> second one dropped
 *      - android: attributes the framework-res.apk given with -I does not define (newer than its API level,
 *        e.g. android:lStar, API 31) -> dropped from styleables, styles (<item name="android:x">) and XML files.
 *        Every dropped name is listed in target/aar-res/dropped-android-attrs.txt.
 * 2. Links with aapt2 (also in Debian's aapt package): compiles each res folder, links every library res as an
 *    overlay in order and the app's res last (--auto-add-overlay), generating R.java for the app package, R.txt and
 *    the resource apk. The ids of the library R.java files under src/main/java (androidx/viewpager, coil/base) are
 *    pinned with --stable-ids (target/stable-ids.txt), which aapt 1 cannot do. Then writes R.java for every library
 *    package that has an R.txt, holding only that library's symbols with the app's ids (--extra-packages would give
 *    each package every symbol: 88 x 2.5 MB of source; set R_MODE=full to get that instead).
 *    Library packages that already have an R.java under src/main/java are left out (they would clash).
 */
public class AndroidRes {
    static Set<String> knownAttrs = new HashSet<>(), enumAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();
    static Set<String> dropped = new TreeSet<>(), skippedDirs = new TreeSet<>();
    static int apiLevel;

    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]), target = Paths.get(a[1]);
        String appPkg = a[2], framework = a[3];
        apiLevel = Integer.parseInt(a.length > 4 ? a[4] : "29");   // API level of the framework-res.apk
        String aapt = System.getenv().getOrDefault("AAPT", "aapt");
        Path libsDir = target.resolve("aar/main"), outDir = target.resolve("aar-res");
        Path rDir = target.resolve("generated-sources/r"), apk = target.resolve("app-res.apk");

        // android attributes that framework-res defines
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Matcher m0 = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m0.find()) knownAttrs.add(m0.group(1));
        if (p.waitFor() != 0 || knownAttrs.isEmpty()) throw new IllegalStateException("aapt dump resources failed");

        List<Path> libs;
        try (Stream<Path> s = Files.list(libsDir)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // pass 1: collect macros of all libraries
        Pattern macroP = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        for (Path lib : libs) for (Path f : xmlFiles(lib.resolve("res"))) {
            Matcher m = macroP.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // pass 2: copy + rewrite
        deleteTree(outDir);
        List<String> resArgs = new ArrayList<>(), pkgs = new ArrayList<>();
        Set<String> sourceR = sourceRPackages(base.resolve("src/main/java"));
        for (Path lib : libs) {
            Path res = lib.resolve("res"), man = lib.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(man)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) {
                    String pkg = m.group(1);
                    if (sourceR.contains(pkg)) System.out.println("[AndroidRes] not generating R for " + pkg + ": src/main/java already has " + pkg.replace('.', '/') + "/R.java");
                    else if (!pkg.equals(appPkg) && !pkgs.contains(pkg)) pkgs.add(pkg);
                }
            }
            if (!Files.isDirectory(res)) continue;
            Path dst = outDir.resolve(lib.getFileName()).resolve("res");
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Matcher vq = Pattern.compile("-v(\\d+)$").matcher(f.getParent().getFileName().toString());
                    if (vq.find() && Integer.parseInt(vq.group(1)) > apiLevel) { skippedDirs.add(f.getParent().getFileName().toString()); continue; }
                    Path t = dst.resolve(res.relativize(f).toString());
                    Files.createDirectories(t.getParent());
                    if (f.toString().endsWith(".xml")) Files.writeString(t, rewrite(Files.readString(f), f.getParent().getFileName().toString().startsWith("values")));
                    else Files.copy(f, t);
                }
            }
            if (Files.isDirectory(dst)) { resArgs.add("-S"); resArgs.add(dst.toString()); }   // (all of it may be above the API level)
        }
        Files.createDirectories(outDir);
        Files.write(outDir.resolve("dropped-android-attrs.txt"), dropped);
        Files.write(outDir.resolve("skipped-res-folders.txt"), skippedDirs);
        Files.createDirectories(rDir);

        // aapt2 (Debian's aapt package ships it): compile every res folder, then link the libraries as overlays in
        // order and the app's res last, so the app's values win
        String aapt2 = System.getenv().getOrDefault("AAPT2", "/usr/lib/android-sdk/build-tools/debian/aapt2");
        Path flat = target.resolve("aapt2-flat");
        deleteTree(flat);
        Files.createDirectories(flat);
        List<String> overlays = new ArrayList<>();
        resArgs.add("-S"); resArgs.add(base.resolve("src/main/res").toString());
        for (int i = 1; i < resArgs.size(); i += 2) {
            Path zip = flat.resolve(String.format("%03d.zip", i / 2));
            run(List.of(aapt2, "compile", "--dir", resArgs.get(i), "-o", zip.toString()), target);
            overlays.add("-R"); overlays.add(zip.toString());
        }
        // the ids that the library R.java files under src/main/java carry are pinned in the table
        Path stable = target.resolve("stable-ids.txt");
        Files.write(stable, stableIds(base.resolve("src/main/java"), sourceR, appPkg));
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay",
            "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", framework, "--java", rDir.toString(), "-o", apk.toString(), "--stable-ids", stable.toString(),
            "--custom-package", appPkg, "--output-text-symbols", target.resolve("R.txt").toString(),
            "--extra-packages", appPkg + ("full".equals(System.getenv("R_MODE")) && !pkgs.isEmpty() ? ":" + String.join(":", pkgs) : "") + (a.length > 5 ? ":" + a[5] : "")));
        cmd.addAll(overlays);
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        System.out.println("[AndroidRes] " + libs.size() + " AARs, " + (resArgs.size() / 2 - 1) + " library res folders, " + pkgs.size()
            + " extra R packages, dropped android attrs: " + dropped + ", skipped folders above API " + apiLevel + ": " + skippedDirs);
        run(cmd, target);
        if ("full".equals(System.getenv("R_MODE"))) return;   // (aapt --extra-packages: every R holds every symbol, ~2.5 MB each)
        // R for each library package with only the symbols of the library's own R.txt (what AGP does), ids from the app's R.txt
        Map<String, String> all = new LinkedHashMap<>();
        for (String l : Files.readAllLines(target.resolve("R.txt"))) { String[] f = l.split(" ", 4); all.put(f[1] + " " + f[2], l); }
        int n = 0;
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0 || !Files.isRegularFile(man)) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (!pm.find() || !pkgs.contains(pm.group(1))) continue;
            String pkg = pm.group(1);
            Map<String, List<String>> byType = new TreeMap<>();
            List<String> lines = Files.readAllLines(rtxt);
            // styleables are rebuilt from the library's own R.txt, as AGP does: framework attrs keep their fixed
            // 0x0101xxxx ids (so android:lStar, dropped for aapt, still works on SDK 35), app attrs get the app's ids,
            // the array is re-sorted and the index fields follow.
            Map<String, long[]> libArr = new HashMap<>();
            for (String l : lines) {
                String[] f = l.split(" ", 4);
                if (f.length == 4 && f[0].equals("int[]")) {
                    String body = f[3].replaceAll("[{}\\s]", "");
                    libArr.put(f[2], body.isEmpty() ? new long[0] : Arrays.stream(body.split(",")).mapToLong(s -> Long.decode(s)).toArray());
                }
            }
            Map<String, long[]> newArr = new HashMap<>();
            Map<String, String> childDecl = new HashMap<>();
            Map<String, List<Object[]>> children = new HashMap<>();
            List<String> names = new ArrayList<>(libArr.keySet());
            names.sort((x, y) -> y.length() - x.length());
            for (String l : lines) {
                String[] f = l.split(" ", 4);
                if (f.length < 4 || !f[1].equals("styleable") || !f[0].equals("int")) continue;
                for (String s : names) if (f[2].startsWith(s + "_") && Integer.parseInt(f[3]) < libArr.get(s).length) {
                    children.computeIfAbsent(s, k -> new ArrayList<>()).add(new Object[]{f[2], f[2].substring(s.length() + 1), Integer.parseInt(f[3])});
                    break;
                }
            }
            for (String s : libArr.keySet()) {
                long[] ids = libArr.get(s).clone();
                List<Object[]> ch = children.getOrDefault(s, List.of());
                for (Object[] c : ch) {
                    String attr = (String) c[1]; int idx = (Integer) c[2];
                    if (!attr.startsWith("android_")) {
                        String app = all.get("attr " + attr);
                        if (app != null) ids[idx] = Long.decode(app.split(" ", 4)[3]);
                    }
                }
                long[] sorted = ids.clone(); Arrays.sort(sorted);
                for (Object[] c : ch) {
                    long id = ids[(Integer) c[2]];
                    childDecl.put((String) c[0], "public static final int " + c[0] + " = " + Arrays.binarySearch(sorted, id) + ";");
                }
                newArr.put(s, sorted);
            }
            for (String l : lines) {
                String[] f = l.split(" ", 4);
                if (f.length < 3) continue;
                String decl;
                if (f[1].equals("styleable")) {
                    if (f[0].equals("int[]")) decl = "public static final int[] " + f[2] + " = { " + Arrays.stream(newArr.get(f[2]))
                        .mapToObj(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ")) + " };";
                    else decl = childDecl.get(f[2]);
                    if (decl == null) continue;
                } else {
                    String app = all.get(f[1] + " " + f[2]);
                    if (app == null) continue;                     // dropped by the filter
                    decl = "public static final int " + f[2] + " = " + app.split(" ", 4)[3] + ";";
                }
                byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
            }
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidRes.java from R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> e : byType.entrySet()) {
                sb.append("  public static final class ").append(e.getKey()).append(" {\n");
                for (String d : e.getValue()) sb.append("    ").append(d).append("\n");
                sb.append("  }\n");
            }
            Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
            n++;
        }
        System.out.println("[AndroidRes] wrote R.java for " + n + " library packages (their own R.txt symbols)");
    }

    static String rewrite(String x, boolean values) {
        // @macro/name -> its value (macros may refer to macros)
        for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb); x = sb.toString();
        }
        // unknown android:xxx="..." attributes in XML files (layouts, drawables, colors, ...)
        x = replaceAll(x, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"", m -> known(m.group(1)) ? m.group() : "");
        if (!values) return x.replace("\"@id/", "\"@+id/");   // aapt1 rejects forward references to ids declared later
        x = x.replaceAll("(?s)<macro name=\"[^\"]+\">.*?</macro>\\s*", "");
        // <dimen>30%</dimen> (aapt2 accepts fractions there, aapt1 only as a typed item)
        x = x.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // styleable attrs / style items naming unknown android attributes
        x = replaceAll(x, "\\s*<attr\\b[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*/>", m -> known(m.group(1))
                ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : "");   // aapt1: format= on android:x is a redefinition
        x = replaceAll(x, "\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", m -> known(m.group(1)) ? m.group() : "");
        x = replaceAll(x, "\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*/>", m -> known(m.group(1)) ? m.group() : "");
        // an enum/flag attr that an earlier library already defined (exoplayer-ui and media3-ui define the same ones):
        // aapt1 rejects the second definition, so inside a styleable it becomes a reference, at top level it goes
        String enumAttr = "<attr\\b[^>]*?name=\"([^\":]+)\"[^>/]*>.*?</attr>";
        x = replaceAll(x, "<declare-styleable[^>]*>.*?</declare-styleable>|\\s*" + enumAttr, m -> m.group().trim().startsWith("<declare")
                ? replaceAll(m.group(), enumAttr, n -> enumAttrs.add(n.group(1)) ? n.group() : "<attr name=\"" + n.group(1) + "\"/>")
                : enumAttrs.add(m.group(1)) ? m.group() : "");
        // the same attr twice in one declare-styleable (aapt2 tolerates it)
        x = replaceAll(x, "<declare-styleable[^>]*>.*?</declare-styleable>", m -> {
            Set<String> seen = new HashSet<>();
            return replaceAll(m.group(), "\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*/>", n -> seen.add(n.group(1)) ? n.group() : "");
        });
        return x;
    }

    static void run(List<String> cmd, Path target) throws Exception {
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt2 failed, command in " + target.resolve("aapt-command.txt"));
    }

    /** "app:type/name = 0x7f..." for every id of the given R.java files (styleable arrays name their attrs by index). */
    static List<String> stableIds(Path src, Set<String> rPkgs, String appPkg) throws IOException {
        Map<String, Long> ids = new TreeMap<>();
        Pattern cls = Pattern.compile("public static final class (\\w+)\\s*\\{(.*?)\\n\\s*\\}\\s*\\n", Pattern.DOTALL);
        for (String pkg : rPkgs) {
            Matcher c = cls.matcher(Files.readString(src.resolve(pkg.replace('.', '/')).resolve("R.java")));
            while (c.find()) {
                String type = c.group(1), body = c.group(2);
                Map<String, long[]> arrays = new HashMap<>();
                Matcher am = Pattern.compile("int\\[\\] (\\w+) = new int\\[\\]\\s*\\{([^}]*)\\}").matcher(body);
                while (am.find()) arrays.put(am.group(1), Arrays.stream(am.group(2).split(",")).map(String::trim)
                    .filter(v -> !v.isEmpty()).mapToLong(Long::decode).toArray());
                Matcher im = Pattern.compile("int (\\w+) = (-?(?:0x)?[0-9a-fA-F]+);").matcher(body);
                while (im.find()) {
                    String name = im.group(1);
                    if (!type.equals("styleable")) {
                        ids.put(type + "/" + (type.equals("style") ? name.replace('_', '.') : name), Long.decode(im.group(2)));
                        continue;
                    }
                    String arr = arrays.keySet().stream().filter(x -> name.startsWith(x + "_")).max(Comparator.comparingInt(String::length)).orElse(null);
                    if (arr == null || name.startsWith(arr + "_android_")) continue;
                    long id = arrays.get(arr)[Integer.parseInt(im.group(2))];
                    if (id >>> 24 == 0x7f) ids.put("attr/" + name.substring(arr.length() + 1), id);
                }
            }
        }
        List<String> out = new ArrayList<>();
        ids.forEach((k, v) -> out.add(appPkg + ":" + k + " = " + String.format("0x%08x", v)));
        return out;
    }

    static boolean known(String attr) { if (knownAttrs.contains(attr)) return true; dropped.add(attr); return false; }

    static String replaceAll(String s, String regex, java.util.function.Function<Matcher, String> f) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    }

    static Set<String> sourceRPackages(Path src) throws IOException {
        Set<String> out = new HashSet<>();
        if (!Files.isDirectory(src)) return out;
        try (Stream<Path> s = Files.walk(src)) {
            s.filter(f -> f.getFileName().toString().equals("R.java"))
             .forEach(f -> out.add(src.relativize(f.getParent()).toString().replace(File.separatorChar, '.')));
        }
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
    }
}

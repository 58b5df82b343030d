#!/usr/bin/env python3
"""Links the app's resources with those of the unpacked AARs using Debian's aapt (v1), for the app module's
generate-sources phase:  python3 build/resources.py <repo root> <deps/target/aar> <android-all jar> <app/target>

1. copies each library's res/ to <out>/libres/<name>/, mending what aapt v1 rejects (material's <macro>s, <id name=>,
   format= on android: attrs in styleables, percent dimens) and declares the @id/ names they use in one values file;
2. builds <out>/extras/android.apk, a package `android` that declares the framework names newer than framework-res.apk
   (API 29) which the app and libraries use, with their real ids read from android.R in the android-all jar;
3. links everything once into <out>/resources.ap_, com.no.color.R in <out>/generated-sources/r and <out>/rtxt/R.txt;
4. writes each library's R (package from its manifest, names from its R.txt, ids from the linked R.txt);
5. writes <out>/test-classes/com/android/tools/test_config.properties for Robolectric.
Each step is skipped while its outputs are newer than its inputs."""
import os, re, shutil, subprocess, sys, zipfile

root, aars, jar, out = map(os.path.abspath, sys.argv[1:5])
APP = "com.no.color"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SCRIPT = os.path.abspath(__file__)


def newest(*paths):
    """The newest modification time of the paths and of everything under them (directories included)."""
    t = 0
    for p in paths:
        if os.path.isdir(p):
            for d, _, files in os.walk(p):
                t = max([t, os.path.getmtime(d)] + [os.path.getmtime(os.path.join(d, f)) for f in files])
        elif os.path.exists(p):
            t = max(t, os.path.getmtime(p))
    return t


def stale(output, *inputs):
    return not os.path.exists(output) or os.path.getmtime(output) < newest(SCRIPT, *inputs)


def run(*cmd):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    text = re.sub(r"(?m)^ResourceType W .*\n|^\n", "", r.stdout)  # aapt's notes on the two `android` packages
    if r.returncode:
        sys.exit(text + "failed (%d): %s" % (r.returncode, " ".join(cmd)))
    return text


def read(path):
    with open(path, encoding="utf-8") as fh:
        return fh.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as fh:
        fh.write(text)


def xml_files(res):
    for d, _, files in os.walk(res):
        yield from (os.path.join(d, f) for f in files if f.endswith(".xml"))


def package_of(manifest):
    return re.search(r'package="([^"]+)"', read(manifest)).group(1)


# The libraries with resources: material and appcompat first, core last (the first -S wins a clash).
libs = sorted(n for n in os.listdir(aars) if os.path.isdir(os.path.join(aars, n, "res"))
              and os.listdir(os.path.join(aars, n, "res")))
first = [n for p in ("material-1", "appcompat-1") for n in libs if n.startswith(p)]
last = [n for n in libs if package_of(os.path.join(aars, n, "AndroidManifest.xml")) == "androidx.core"]
libs = first + [n for n in libs if n not in first + last] + last
libres = os.path.join(out, "libres")

# 1. Mended copies of the libraries' res.
for name in libs:
    src, dst = os.path.join(aars, name, "res"), os.path.join(libres, name)
    if not stale(dst + ".stamp", src):
        continue
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    files = {f: read(f) for f in xml_files(dst)}
    macros = {}
    for f, text in files.items():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r'<id name=', '<item type="id" name=', text)
        text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
        files[f] = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    for f, text in files.items():
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        if text != read(f):
            write(f, text)
    write(dst + ".stamp", "")

stamps = [os.path.join(libres, n + ".stamp") for n in libs]
extrares = os.path.join(out, "extrares")
ids_xml = os.path.join(extrares, "values", "ids.xml")
app_res = os.path.join(root, "src", "main", "res")
if stale(ids_xml, app_res, *stamps):
    # aapt v1 finds an @id/ only if a values file or an earlier @+id declares it: declare those the libraries
    # use, and those the app uses that some @+id declares.
    plus, used, app_used = set(), set(), set()
    for res in [app_res] + [os.path.join(libres, n) for n in libs]:
        for f in xml_files(res):
            text = read(f)
            plus.update(re.findall(r'@\+id/([\w.]+)', text))
            (app_used if res == app_res else used).update(re.findall(r'(?<![\w:])@id/([\w.]+)', text))
    write(ids_xml, "<resources>\n%s</resources>\n" % "".join(
        '    <item type="id" name="%s"/>\n' % n for n in sorted(used | (app_used & plus))))

# 2. The framework names newer than framework-res.apk that the app and libraries use, with their ids from android.R.
android_r = os.path.join(out, "extras", "android-R.txt")
if stale(android_r, jar):
    classes = [n[:-6].replace("/", ".") for n in zipfile.ZipFile(jar).namelist()
               if re.match(r"android/R\$\w+\.class$", n)]
    write(android_r, run("javap", "-constants", "-cp", jar, *classes))
extras = os.path.join(out, "extras", "android.apk")
if stale(extras, android_r, FRAMEWORK, app_res, *stamps):
    used = set()
    for f in (f for res in [app_res] + [os.path.join(libres, n) for n in libs] for f in xml_files(res)):
        text = read(f)
        used.update(("attr", a) for a in re.findall(r'\bandroid:(\w+)=', text))
        used.update(("attr", a) for a in re.findall(r'name="android:(\w+)"', text))
        used.update(("attr", a) for a in re.findall(r'\?android:(?:attr/)?(\w+)', text))
        used.update(re.findall(r'@android:(\w+)/([\w.]+)', text))
    have = set(re.findall(r'spec resource 0x\w+ android:(\w+)/([\w.]+):', run("aapt", "dump", "resources", FRAMEWORK)))
    ids = {}
    for cls in re.split(r'\n(?=.*class android\.R\$)', read(android_r)):
        t = re.search(r'class android\.R\$(\w+)', cls)
        if t:
            ids.update(((t.group(1), n), int(v))
                       for n, v in re.findall(r'public static final int (\w+) = (-?\d+);', cls))
    missing = sorted(n for n in used - have if (n[0], n[1].replace(".", "_")) not in ids)
    if missing:
        print("resources.py: not in android.R nor framework-res.apk:", " ".join("%s/%s" % n for n in missing))
    values = {"attr": '<attr name="%s" format="reference|color|dimension|float|integer|boolean|fraction|string"/>',
              "color": '<color name="%s">#ff808080</color>', "dimen": '<dimen name="%s">0dp</dimen>'}
    new = sorted((t, n) for t, n in used - have if (t, n.replace(".", "_")) in ids)
    defs = "".join("    %s\n" % (values.get(t) or '<item type="%s" name="%%s"/>' % t) % n for t, n in new)
    pub = "".join('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, ids[t, n.replace(".", "_")])
                  for t, n in new)
    write(os.path.join(out, "extras", "res", "values", "values.xml"), "<resources>\n%s</resources>\n" % defs)
    write(os.path.join(out, "extras", "res", "values", "public.xml"), "<resources>\n%s</resources>\n" % pub)
    write(os.path.join(out, "extras", "AndroidManifest.xml"), '<manifest package="android"/>\n')
    run("aapt", "package", "-f", "-x", "-M", os.path.join(out, "extras", "AndroidManifest.xml"),
        "-S", os.path.join(out, "extras", "res"), "-I", FRAMEWORK, "-F", extras)

# 3. One link of the app's and the libraries' resources.
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
assets = os.path.join(root, "src", "main", "assets")
if not os.path.exists(manifest):
    manifest = os.path.join(out, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        write(manifest, '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s">\n'
              '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34"/>\n'
              '    <application/>\n</manifest>\n' % APP)
ap_, rtxt = os.path.join(out, "resources.ap_"), os.path.join(out, "rtxt")
gen = os.path.join(out, "generated-sources", "r")
if stale(ap_, manifest, app_res, assets, extras, ids_xml, *stamps):
    shutil.rmtree(gen, ignore_errors=True)  # step 4 writes the libraries' R again
    os.makedirs(gen)
    os.makedirs(rtxt, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest]
    for res in [app_res] + [os.path.join(libres, n) for n in libs] + [extrares]:
        cmd += ["-S", res] if os.path.isdir(res) else []
    cmd += ["-A", assets] if os.path.isdir(assets) else []
    cmd += ["-I", extras, "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", rtxt, "-F", ap_ + ".tmp"]
    print(run(*cmd), end="")
    # Folder entries for the assets: Robolectric lists an asset folder's sub-folders (as Android does) only from them
    with zipfile.ZipFile(ap_ + ".tmp", "a") as z:
        names = [n for n in z.namelist() if n.startswith("assets/")]
        for d in sorted({n[:i + 1] for n in names for i in range(len(n)) if n[i] == "/"} - {"assets/"}):
            z.writestr(d, "")
    os.replace(ap_ + ".tmp", ap_)

# 4. The libraries' R classes, from their R.txt with the linked ids.
done = os.path.join(gen, "libraries.stamp")
if stale(done, ap_, *[os.path.join(aars, n, "R.txt") for n in os.listdir(aars)]):
    linked = {}
    for line in read(os.path.join(rtxt, "R.txt")).splitlines():
        kind, typ, name, value = line.split(" ", 3)
        linked[typ, name] = (kind, value)
    packages = {}
    for n in sorted(os.listdir(aars)):
        r = os.path.join(aars, n, "R.txt")
        if os.path.exists(r) and os.path.getsize(r):
            pkg = package_of(os.path.join(aars, n, "AndroidManifest.xml"))
            for line in read(r).splitlines():
                typ, name = line.split(" ")[1:3]
                if pkg != APP and (typ, name) in linked:
                    packages.setdefault(pkg, {}).setdefault(typ, set()).add(name)
    for pkg, types in packages.items():
        body = "".join("    public static final class %s {\n%s    }\n" % (typ, "".join(
            "        public static %s %s = %s;\n" % (linked[typ, n][0], n, linked[typ, n][1]) for n in sorted(names)))
            for typ, names in sorted(types.items()))
        write(os.path.join(gen, *pkg.split("."), "R.java"),
              "package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))
    write(done, "")

# 5. Where Robolectric finds the linked resources.
props = os.path.join(out, "test-classes", "com", "android", "tools", "test_config.properties")
text = "".join("%s=%s\n" % kv for kv in [("android_merged_manifest", manifest), ("android_merged_resources", app_res),
               ("android_merged_assets", assets), ("android_resource_apk", ap_), ("android_custom_package", APP)])
if not os.path.exists(props) or read(props) != text:
    write(props, text)

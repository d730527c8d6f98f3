#!/usr/bin/env python3
"""Build step (generate-sources) for the Maven build of the app, run by exec-maven-plugin.

1. Copies src/main/java into target/main-src, less the globs given as arguments (pom.xml's excluded.sources), and
   src/test/java into target/test-src, less those after "--tests" (excluded.tests).
2. Puts the classes of every AAR in target/aars on the class path (target/classes) and collects each AAR's res/,
   compiled by Debian's aapt2 (package aapt).
3. Pins every resource to the id the committed R classes give it (target/stable-ids.txt).
4. Links the app's (src/main/res, stubs/res) and the libraries' resources into target/resources.ap_, writing the libraries' R
   classes into target/gen-r (the app keeps its committed R), and tells Robolectric where they are.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2"
# Packages of code that gets an R class of its own besides the libraries' (the stand-in kits in stubs/).
EXTRA_R = ["cn.brimetec.chat.kit"]
APP_R = ["com/prilavia/teacherApp/R.java", "com/netease/yunxin/kit/chatkit/uio/R.java"]


def copy_sources(excluded, src="src/main/java", dst="main-src"):
    src, dst = os.path.join(BASE, src), os.path.join(T, dst)
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if any(fnmatch.fnmatch(rel, g) for g in excluded):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


# The served SmartRefreshLayout AARs are built against the old support library; like Android's build (Jetifier),
# their classes are pointed at the AndroidX classes that took the support library's place.
JETIFIED = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/animation/FastOutSlowInInterpolator":
        "androidx/interpolator/view/animation/FastOutSlowInInterpolator",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/": "androidx/core/view/",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    slot = 1
    while slot < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFIED.items():
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out += data[i:i + 1 + size]
            i += 1 + size
            slot += 1 if tag in (5, 6) else 0
        slot += 1
    return bytes(out + data[i:])


def unpack_aars():
    classes, res_root = os.path.join(T, "classes"), os.path.join(T, "aar-res")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            stamp = os.path.join(res_root, name + ".stamp")
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist())
            if not os.path.exists(stamp):
                for n in z.namelist():
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        tmp = os.path.join(T, "aar-jar.tmp")
                        with open(tmp, "wb") as f:
                            f.write(z.read(n))
                        with zipfile.ZipFile(tmp) as jar:
                            for e in jar.namelist():
                                if (not e.startswith("META-INF/") or e.endswith(".kotlin_module")) and not e.endswith("/"):
                                    os.makedirs(os.path.dirname(os.path.join(classes, e)), exist_ok=True)
                                    with open(os.path.join(classes, e), "wb") as f:
                                        data = jar.read(e)
                                        f.write(jetify(data) if e.endswith(".class") else data)
                        os.remove(tmp)
                shutil.rmtree(os.path.join(res_root, name), ignore_errors=True)
                if has_res:
                    for n in z.namelist():
                        if n.startswith("res/") and not n.endswith("/"):
                            z.extract(n, os.path.join(res_root, name))
                    compile_res(os.path.join(res_root, name, "res"), os.path.join(res_root, name + ".flat.zip"))
                os.makedirs(res_root, exist_ok=True)
                open(stamp, "w").close()
            if has_res:
                libs.append((os.path.join(res_root, name, "res"), package, os.path.join(res_root, name + ".flat.zip")))
    return libs


VALUE_TYPES = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
               "array": "array", "string-array": "array", "integer-array": "array", "integer": "integer",
               "bool": "bool", "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}


def resources_in(res_dir):
    """(type, name) of every resource a res/ folder holds."""
    found = set()
    for d in glob.glob(os.path.join(res_dir, "*")):
        kind = os.path.basename(d).split("-")[0]
        for f in glob.glob(os.path.join(d, "*")):
            if kind != "values":
                found.add((kind, os.path.basename(f).split(".")[0]))
                continue
            try:
                root = ET.parse(f).getroot()
            except ET.ParseError:
                continue
            for e in root.iter():
                name = e.get("name")
                if not name:
                    continue
                if e.tag == "item" and e.get("type"):
                    found.add((e.get("type"), name))
                elif e.tag == "declare-styleable":
                    found.update(("attr", a.get("name")) for a in e if a.tag == "attr" and ":" not in a.get("name", ":"))
                elif e.tag in VALUE_TYPES and ":" not in name:
                    found.add((VALUE_TYPES[e.tag], name.replace(".", "_") if e.tag != "style" else name))
    return found


def committed_ids():
    ids = {}
    for rel in APP_R:
        kind = None
        for line in open(os.path.join(BASE, "src/main/java", rel), encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.match(r"\s*public static final int (\w+) = (\d+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def compile_res(res_dir, out):
    subprocess.run([AAPT2, "compile", "--dir", res_dir, "-o", out], check=True)


def pin_ids(res_dirs):
    """Stable ids: every resource of the committed R classes keeps its value; R.id names are all declared."""
    gen = os.path.join(T, "gen-res", "values")
    os.makedirs(gen, exist_ok=True)
    styles = {}
    for d in res_dirs:
        styles.update({n.replace(".", "_"): n for k, n in resources_in(d) if k == "style"})
    ids = committed_ids()
    with open(os.path.join(gen, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        f.writelines('  <item type="id" name="%s"/>\n' % n for k, n in sorted(ids) if k == "id")
        f.write("</resources>\n")
    stable = os.path.join(T, "stable-ids.txt")
    with open(stable, "w") as f:
        for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
            f.write("com.prilavia.teacherApp:%s/%s = 0x%08x\n" % (kind, styles.get(name, name) if kind == "style" else name, value))
    return stable


def link(libs):
    app_res = [d for d in (os.path.join(BASE, "src/main/res"), os.path.join(BASE, "stubs/res")) if os.path.isdir(d)]
    stable = pin_ids(app_res + [d for d, _, _ in libs])
    tmp, out = os.path.join(T, "gen-r.tmp"), os.path.join(T, "gen-r")
    shutil.rmtree(tmp, ignore_errors=True)
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(tmp)
    app_flats = []
    for i, d in enumerate([os.path.join(T, "gen-res")] + app_res):
        app_flats.append(os.path.join(T, "app%d.flat.zip" % i))
        compile_res(d, app_flats[-1])
    packages = sorted({p for _, p, _ in libs} | set(EXTRA_R))
    cmd = [AAPT2, "link", "--auto-add-overlay", "--manifest", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-o", os.path.join(T, "resources.ap_"), "--java", tmp, "--stable-ids", stable,
           "--no-version-vectors", "--extra-packages", ":".join(packages)]
    for f in [f for _, _, f in libs] + app_flats:
        cmd += ["-R", f]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    for rel in APP_R:
        generated = os.path.join(tmp, rel)
        if os.path.exists(generated):
            os.remove(generated)
    shutil.move(tmp, out)
    config = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=com.prilavia.teacherApp\n")


if __name__ == "__main__":
    args = " ".join(sys.argv[1:]).split("--tests")
    copy_sources(args[0].split())
    copy_sources(args[1].split() if len(args) > 1 else [], "src/test/java", "test-src")
    link(unpack_aars())

#!/usr/bin/env python3
"""build/update-excluded.py <root> [--scratch] : compile with mvn -o; put every file that errors on build/excluded.txt; repeat
until the build compiles. --scratch starts from an empty list (everything in but SECOND_COPIES) and so lets in all that compiles."""
import re, subprocess, sys, os, shutil
root = os.path.abspath(sys.argv[1]); scratch = "--scratch" in sys.argv
lst = os.path.join(root, "build", "excluded.txt")
allfiles = set()
for src in ("src/main/java", "stubs"):
    b = os.path.join(root, src)
    for d, _, fs in os.walk(b):
        for f in fs:
            allfiles.add(os.path.relpath(os.path.join(d, f), b))
ex = set() if scratch else {l.strip() for l in open(lst) if l.strip()}
# Second copies of classes in the build that javac would let in (the README names each); ui/dialog/PixColors.java also
# stalls javac (error recovery on a hashCode of 36 nested calls on missing names).
SECOND_COPIES = {"app/di/ActivityFactorySwitchingProvider.java", "app/di/ActivityInjectorSwitchingProvider.java",
    "app/di/AllFragmentSwitchingProvider.java", "app/di/ChallengeMonthListSwitchingProvider.java",
    "app/di/FragmentFactorySwitchingProvider.java", "app/di/MysterySwitchingProvider.java",
    "app/di/NavigationSwitchingProvider.java", "com/melritor/utils/kotlin_utils/BackUpException.java",
    "melranix/MelraNixModel$img2img$1.java", "melranix/MelraNixModel$text2image$1.java",
    "pelsatia/ToolbarFadeListener.java", "ui/dialog/PixColors.java"}
ex |= SECOND_COPIES
ex &= allfiles
def kotlin_twins(ex):
    """Decompiled Java copies of a .kt file in the build (Name.java, Name$...) and of the classes Kotlin generates for it
    (NameKt, NameKt$..., ComposableSingletons$NameKt...): javac would overwrite Kotlin's classes with them, so they stay out."""
    kts = {f[:-3] for f in allfiles - ex if f.endswith(".kt")}
    out = set()
    for f in allfiles:
        if f.endswith(".java"):
            d, n = os.path.split(f[:-5])
            m = re.match(r"(?:ComposableSingletons\$)?([^$]+)Kt(?:\$.*)?$", n)
            if os.path.join(d, n) in kts or os.path.join(d, n.split("$")[0]) in kts or (m and os.path.join(d, m.group(1)) in kts):
                out.add(f)
    return out
ex -= kotlin_twins(ex)   # twins are worked out anew each round from the .kt files then in the build
pat = re.compile(r"app/target/src/(\S+?\.(?:java|kt))(?::\[\d+| ?: ?\(\d+|:\d+:\d+)")  # an error, not a note
for rnd in range(40):
    out_list = ex | kotlin_twins(ex)
    open(lst, "w").write("".join(sorted(x + "\n" for x in out_list)))
    shutil.rmtree(os.path.join(root, "app", "target", "classes"), ignore_errors=True)  # no stale classes
    p = subprocess.run(["mvn", "-o", "-B", "compile"], cwd=root, capture_output=True, text=True)
    out = p.stdout + p.stderr
    bad = set()
    for line in out.splitlines():
        if line.startswith("[ERROR]") or line.startswith("e: "):
            m = pat.search(line)
            if m: bad.add(m.group(1))
    print(f"round {rnd}: rc={p.returncode} new errored files={len(bad)} excluded={len(ex)}", flush=True)
    if p.returncode == 0: break
    if not bad:
        print(out[-6000:]); sys.exit(1)
    ex |= bad
open(lst, "w").write("".join(sorted(x + "\n" for x in out_list)))
print("in build:", len(allfiles - out_list), "excluded:", len(out_list))

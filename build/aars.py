#!/usr/bin/env python3
"""Unpacks each AAR of deps/target/aars into target/aar/<name>/ and explodes the jars inside it
(classes.jar, libs/*.jar) into target/classes, the class path that the app module compiles and tests on."""
import io, os, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    if not aar.endswith(".aar"):
        continue
    out = os.path.join(target, "aar", aar[:-4])
    if os.path.isdir(out):
        continue
    with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
        z.extractall(out)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry == "module-info.class" or entry.endswith((".SF", ".DSA", ".RSA")):
                            continue
                        path = os.path.join(classes, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as fh:
                            fh.write(jar.read(entry))

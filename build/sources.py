#!/usr/bin/env python3
"""Copies src/main/java and stubs/ into <out>, less the files that build/excluded.txt names (paths under
either source root, one a line), so that kotlinc and javac compile only what is in the build."""
import os, shutil, sys

root, out = sys.argv[1], sys.argv[2]
with open(os.path.join(root, "build", "excluded.txt")) as fh:
    excluded = {line.strip() for line in fh if line.strip()}
shutil.rmtree(out, ignore_errors=True)
for src in ("src/main/java", "stubs"):
    base = os.path.join(root, src)
    for dirpath, _, files in os.walk(base):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), base)
            if rel not in excluded:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, name), os.path.join(out, rel))

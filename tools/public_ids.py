#!/usr/bin/env python3
"""Writes a values file of <public> entries that pins each linked resource to the id the given R files hold.

javac inlines the ids of the given R.java files, so the linked table must hold the same ids. Reads
`aapt dump resources` of a first link (argv[1]) for what the merged set defines, and prints the file."""
import re
import sys
from pathlib import Path

R_FILES = ["src/main/java/com/midafen/speed/browser/R.java",
           "src/main/java/optimize/sdk/analytics/R.java"]


def given_ids():
    ids = {}  # (type, java name) -> id
    for path in R_FILES:
        text = Path(path).read_text()
        for block in re.finditer(r"class (\w+) \{(.*?)\n\s*\}", text, re.S):
            rtype, body = block.group(1), block.group(2)
            if rtype == "styleable":
                continue
            for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", body):
                ids[(rtype, name)] = int(value, 0)
    return ids


def main():
    defined = {}
    for rtype, name in re.findall(r"spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/([\w.]+):", Path(sys.argv[1]).read_text()):
        defined[(rtype, name.replace(".", "_"))] = name
    print("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>")
    for (rtype, java_name), value in sorted(given_ids().items(), key=lambda e: e[1]):
        name = defined.get((rtype, java_name))
        # aapt 1 needs attr as the first type (0x7f01), where the given R files put anim and attr
        # elsewhere: both keep the ids aapt gives them.
        if name is None or rtype in ("attr", "anim"):
            continue
        if rtype == "id":
            print('  <item type="id" name="%s"/>' % name)
        print('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, value))
    print("</resources>")


if __name__ == "__main__":
    main()

#!/usr/bin/env python3
"""Debian's aapt2 predates <macro> resources: inline each AAR's macros where they are used.
usage: inline_macros.py AARS_DIR"""
import glob, html, os, re, sys

MACRO = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
for res in glob.glob(os.path.join(sys.argv[1], '*', 'res')):
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros = {}
    for f in files:
        text = open(f, encoding='utf-8').read()
        if '<macro' in text:
            macros.update((n, html.unescape(v.strip())) for n, v in MACRO.findall(text))
            open(f, 'w', encoding='utf-8').write(MACRO.sub('', text))
    if not macros:
        continue
    use = re.compile(r'@macro/([\w.]+)')
    expand = lambda v: use.sub(lambda m: expand(macros[m.group(1)]), v)
    for f in files:
        text = open(f, encoding='utf-8').read()
        if '@macro/' in text:
            open(f, 'w', encoding='utf-8').write(use.sub(lambda m: expand(macros[m.group(1)]), text))

#!/usr/bin/env python3
"""Stages what the build compiles: src/main/java less the patterns of tools/exclude.txt, plus the
stand-ins' sources under stubs/*/src. Writes symlinks under <target>/staged-src, which both
kotlinc and javac read.

Usage: tools/stage-sources.py <basedir> <target> [all]
With 'all' (mvn -Dbuild.all=all) the exclusion list is ignored: everything is compiled, so that a
part's own errors can be read while it is being prepared."""
import os, re, shutil, sys

base, target = sys.argv[1], sys.argv[2]
compile_all = len(sys.argv) > 3 and sys.argv[3] == 'all'
src = os.path.join(base, 'src/main/java')
out = os.path.join(target, 'staged-src')
patterns, names = [], set()
for line in open(os.path.join(base, 'tools/exclude.txt')):
    line = line.split('#')[0].strip()
    if line and not any(c in line for c in '*?'):
        names.add(line)
    elif line:
        rx = ''.join('.*' if t == '**' else '[^/]*' if t == '*' else '[^/]' if t == '?' else re.escape(t)
                     for t in re.split(r'(\*\*|\*|\?)', line))
        patterns.append(re.compile(rx))
shutil.rmtree(out, ignore_errors=True)
roots = [(src, out)]
stubs = os.path.join(base, 'stubs')
if os.path.isdir(stubs):
    roots += [(os.path.join(stubs, d, 'src'), out) for d in sorted(os.listdir(stubs))
              if os.path.isdir(os.path.join(stubs, d, 'src')) and d != 'bank-api']
kept = left = 0
for root, dest in roots:
    for d, _, files in os.walk(root):
        rel_dir = os.path.relpath(d, root)
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.normpath(os.path.join(rel_dir, f))
            if root == src and not compile_all and (rel in names or any(p.fullmatch(rel) for p in patterns)):
                left += 1
                continue
            link = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(link), exist_ok=True)
            if os.path.exists(link):
                sys.exit(f'stage-sources: {rel} stands twice (src/main/java and stubs/)')
            os.symlink(os.path.join(d, f), link)
            kept += 1
print(f'[stage-sources] {kept} files staged, {left} excluded by tools/exclude.txt' + (' (build.all: none excluded)' if compile_all else ''))

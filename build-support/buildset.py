#!/usr/bin/env python3
"""Shrinks or grows build-excludes.txt to what compiles.

  python3 build-support/buildset.py           try every source file, keep out those that fail (to a fixpoint)
  python3 build-support/buildset.py --keep    start from the current list, only add files that fail

Runs `mvn compile` again and again: each run puts the files with compiler errors on the list, until the build set
compiles. Extra Maven arguments may follow `--` (for example -DbuildDir=/tmp/x-target)."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build-excludes.txt')
LEFT_OUT = os.path.join(ROOT, 'build-support', 'left-out.txt')
SRC = os.path.join(ROOT, 'src/main/java')
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?/build-set/(\S+?\.(?:kt|java)))[:\[]')

def all_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if (f.endswith('.kt') or f.endswith('.java')) and not re.search(r'\.\d+\.java$', f):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)

def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}

def write_list(s):
    with open(LIST, 'w') as f:
        f.write('# Source files under src/main/java not yet in the build (paths relative to src/main/java). This list only shrinks.\n')
        for p in sorted(s):
            f.write(p + '\n')

def main():
    args = sys.argv[1:]
    extra = args[args.index('--') + 1:] if '--' in args else []
    left_out = {l.strip() for l in open(LEFT_OUT) if l.strip() and not l.startswith('#')}
    excluded = read_list() if '--keep' in args else set(left_out)
    excluded &= set(all_sources())
    while True:
        write_list(excluded)
        p = subprocess.run(['mvn', '-B', 'compile'] + extra, cwd=ROOT, capture_output=True, text=True)
        open(os.path.join(ROOT, 'target', 'buildset.log'), 'w').write(p.stdout)
        log = p.stdout.split('Failed to execute goal')[0]
        bad = {m.group(2) for m in map(ERR.match, log.splitlines()) if m}
        print(f'build set: {len(all_sources()) - len(excluded)} in, {len(bad)} failing', flush=True)
        if p.returncode == 0:
            return 0
        if not bad:
            sys.stdout.write(p.stdout[-4000:])
            return 1
        excluded |= bad

if __name__ == '__main__':
    sys.exit(main())

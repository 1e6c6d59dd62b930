#!/usr/bin/env python3
"""Which first-commit files that the build leaves out can run at all.

`python3 tools/unreached.py [PREFIX...]` follows every name that a file declares (classes, objects,
top-level functions and properties, the file's Kt facade) to the files that use it (same package, its
import, or its full name), starting from what runs: the files that compiled-files.txt lists, every
*Fragment / *Activity (the navigation graph and the manifest name them) and app/inject. It prints
`REACHED path` or `UNREACHED path` for each left-out file under the given path prefixes (default: all).
An unreached file is created or called by nothing that runs, not even through other left-out files.
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
COMMON = {'toBoolean', 'toInt', 'toString', 'equals', 'hashCode', 'invoke', 'get', 'set', 'it', 'this', 'value'}


def strip_comments(text):
    return re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', text, flags=re.S))


def main():
    files = []
    for d, _, fs in os.walk(SRC):
        files += [os.path.relpath(os.path.join(d, f), SRC) for f in fs if f.endswith(('.kt', '.java'))]
    text = {f: open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read() for f in files}
    code = {f: strip_comments(t) for f, t in text.items()}
    pkg = {}
    for f, t in text.items():
        m = re.search(r'^package\s+([\w.]+)', t, re.M)
        pkg[f] = m.group(1) if m else ''
    words = collections.defaultdict(set)
    for f, t in code.items():
        for w in set(re.findall(r'\b[A-Za-z_]\w*\b', t)):
            words[w].add(f)
    uses = collections.defaultdict(set)
    for f in files:
        t = code[f]
        names = set(re.findall(r'\b(?:class|object|interface|typealias)\s+(\w+)', t))
        names |= set(re.findall(r'^(?:public |internal )?(?:@\w+\s+)?(?:suspend )?(?:inline )?fun\s+(?:<[^>]*>\s*)?'
                                r'(?:[\w.<>?, ]+\.)?(\w+)\s*\(', t, re.M))
        names |= set(re.findall(r'^(?:public |internal )?(?:const )?va[lr]\s+(?:[\w.<>?]+\.)?(\w+)\b', t, re.M))
        if f.endswith('.kt'):
            names.add(os.path.basename(f)[:-3].split('.')[0] + 'Kt')
        p = pkg[f]
        for n in names - COMMON - {'val', 'var', 'fun', 'class', 'object'}:
            for g in words.get(n, ()):
                if g != f and (pkg[g] == p or (p + '.' + n) in code[g]
                               or re.search(r'^import\s+' + re.escape(p) + r'\.\*', text[g], re.M)):
                    uses[g].add(f)
    compiled = {l.strip() for l in open(os.path.join(ROOT, 'compiled-files.txt')) if l.strip() and not l.startswith('#')}
    roots = {f for f in files if f in compiled or re.search(r'(Fragment|Activity)\.(kt|java)$', f)
             or f.startswith('app/inject/')}
    seen, stack = set(roots), list(roots)
    while stack:
        for f in uses[stack.pop()]:
            if f not in seen:
                seen.add(f)
                stack.append(f)
    first = subprocess.run(['git', 'ls-tree', '-r', '--name-only', subprocess.run(
        ['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True, text=True).stdout.split()[0]],
        cwd=ROOT, capture_output=True, text=True).stdout.split()
    prefixes = sys.argv[1:] or ['']
    for path in sorted(p[len('src/main/java/'):] for p in first if p.startswith('src/main/java/')):
        if path in text and path not in compiled and any(path.startswith(x) for x in prefixes):
            print(('REACHED ' if path in seen else 'UNREACHED ') + path)


if __name__ == '__main__':
    main()

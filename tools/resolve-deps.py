#!/usr/bin/env python3
"""Flattens the Android dependency tree for Maven, which cannot read Gradle module metadata.

Reads tools/deps.txt (one group:artifact:version a line), follows each module's Gradle metadata
(its Android or JVM runtime variant, and 'available-at' for multiplatform roots) or else its POM,
keeps the highest version of each module, and prints the <dependency> elements that pom.xml holds
between the DEPENDENCIES markers. Run it by hand after changing tools/deps.txt.
"""
import json, re, sys, urllib.request, xml.etree.ElementTree as ET
from functools import lru_cache

REPO = 'https://repo.maven.apache.org/maven2/'
SKIP = re.compile(r'^(org\.jetbrains\.kotlin:kotlin-(stdlib|test|reflect)|org\.jetbrains:annotations|'
                  r'org\.jetbrains\.kotlin:kotlin-stdlib-(jdk7|jdk8|common))')


@lru_cache(None)
def fetch(path):
    try:
        with urllib.request.urlopen(REPO + path, timeout=60) as r:
            return r.read()
    except Exception:
        return None


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.-]', v)]


def module_deps(g, a, v):
    """Returns (packaging, [(g, a, v)]) or None when the module has no Gradle metadata."""
    data = fetch(base(g, a, v) + '.module')
    if not data:
        return None
    meta = json.loads(data)
    variants = meta.get('variants', [])
    def score(var):
        at = var.get('attributes', {})
        if at.get('org.gradle.usage') not in ('java-runtime', 'java-api'):
            return -1
        s = 0
        s += 4 if at.get('org.jetbrains.kotlin.platform.type') == 'androidJvm' else 0
        s += 3 if at.get('org.jetbrains.kotlin.platform.type') == 'jvm' else 0
        s += 2 if at.get('org.gradle.usage') == 'java-runtime' else 0
        s += 1 if at.get('org.gradle.category', 'library') == 'library' else -10
        s += 1 if 'release' in var.get('name', '').lower() else 0
        return s
    best = max(variants, key=score, default=None)
    if best is None or score(best) < 0:
        return ('jar', [])
    if 'available-at' in best:
        r = best['available-at']
        return ('redirect', [(r['group'], r['module'], r['version'])])
    files = best.get('files', [])
    kind = 'aar' if any(f['name'].endswith('.aar') for f in files) else ('jar' if files else 'pom')
    deps = []
    for d in best.get('dependencies', []):
        if d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
            continue
        ver = d.get('version', {})
        vv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
        if vv:
            deps.append((d['group'], d['module'], vv.strip('[]')))
    return (kind, deps)


def pom_deps(g, a, v):
    data = fetch(base(g, a, v) + '.pom')
    if not data:
        return ('missing', [])
    text = re.sub(rb'xmlns="[^"]+"', b'', data, count=1)
    root = ET.fromstring(text)
    packaging = root.findtext('packaging') or 'jar'
    props = {'project.version': v}
    for p in (root.find('properties') or []):
        props[p.tag] = p.text or ''
    deps = []
    for d in root.findall('./dependencies/dependency'):
        if d.findtext('scope') in ('test', 'provided', 'system') or d.findtext('optional') == 'true':
            continue
        dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), ''), d.findtext('version') or '')
        if dv:
            deps.append((d.findtext('groupId'), d.findtext('artifactId'), dv.strip('[]')))
    return ('aar' if packaging == 'aar' else 'jar' if packaging in ('jar', 'bundle') else packaging, deps)


def main():
    roots = [l.split('#')[0].strip() for l in open(sys.argv[1] if len(sys.argv) > 1 else 'tools/deps.txt')]
    # A line '-group:artifact' (or '-group:*') leaves that module out, with what only it brings.
    excluded = [r[1:].replace('*', '') for r in roots if r.startswith('-')]
    chosen, kinds, queue = {}, {}, [tuple(r.split(':')) for r in roots if r and not r.startswith('-')]
    pinned = {(g, a): v for g, a, v in queue}
    while queue:
        g, a, v = queue.pop()
        if SKIP.match(f'{g}:{a}') or any(f'{g}:{a}'.startswith(x) for x in excluded):
            continue
        v = pinned.get((g, a), v)
        old = chosen.get((g, a))
        if old and vkey(old) >= vkey(v):
            continue
        chosen[(g, a)] = v
        kind, deps = module_deps(g, a, v) or pom_deps(g, a, v)
        if kind == 'missing':
            print(f'missing: {g}:{a}:{v}', file=sys.stderr)
            if old:
                chosen[(g, a)] = old
                continue
        kinds[(g, a)] = kind
        queue.extend(deps)
    for (g, a), v in sorted(chosen.items()):
        kind = kinds[(g, a)]
        if kind == 'missing':
            print(f'unresolved: {g}:{a}:{v}', file=sys.stderr)
        if kind in ('redirect', 'pom', 'missing'):
            continue
        t = '<type>aar</type>' if kind == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')


main()

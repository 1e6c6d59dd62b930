#!/usr/bin/env python3
"""Bridges for the obfuscated (shrunk) library names of the first commit.

Most callers name the real class; a shrunk name that callers still name gets one declaration
file, `src/main/java/<package>/<Name>.kt`, that hands on to the real class:
a `typealias` for a shrunk class used as a type, an `object` with @JvmField/@JvmStatic members for shrunk
statics, top-level extension functions for shrunk instance members. The evidence lives in
tools/obfmap_table.py (CLASSES, MEMBERS, NOTES).

  python3 tools/obfmap.py FILE...     adds to each Kotlin FILE the import lines of the bridge extensions
                                      it calls (`import U.X` for `composer.X(...)` on a `U.s_2`); no line
                                      of the file is changed
  python3 tools/obfmap.py --bridges   writes the typealias bridge of each library class in CLASSES that
                                      has none yet and that a Kotlin file under src/main/java still names,
                                      qualified (`U.o_2`) or imported (and lists it in compiled-files.txt)
  python3 tools/obfmap.py --table     writes tools/obfuscated-names.md (the table, then where each bridge is)
"""
import glob, os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from obfmap_table import CLASSES, MEMBERS, GENERIC  # noqa: E402

SHRUNK = re.compile(r'^[A-Za-z0-9]+_2$')
# library classes whose Kotlin bridge can't be a typealias (internal to their library, in the kotlin
# package, or called for statics that a typealias doesn't carry): written by hand or left to NOTES
NO_ALIAS = {'ib.E_2', 'jb.z_2', 'nb.a_2', 'ob.a_2', 'ob.c_2', 'ob.i_2', 'kotlin.jvm.internal.n_2', 'gb.d_2'}


def is_comment(line):
    s = line.lstrip()
    return s.startswith('//') or s.startswith('*') or s.startswith('/*')


def bridge_files():
    """{'pkg.Name': path} of every bridge file (a KDoc line starting with 'Bridge:')."""
    out = {}
    for path in glob.glob(os.path.join(SRC, '**', '*.kt'), recursive=True) + \
            glob.glob(os.path.join(SRC, '**', '*.java'), recursive=True):
        with open(path, encoding='utf-8', errors='replace') as f:
            head = f.read(4000)
        if 'Bridge: ' not in head:
            continue
        m = re.search(r'^package\s+([\w.]+)', head, re.M)
        if m:
            out[m.group(1) + '.' + os.path.basename(path).rsplit('.', 1)[0]] = path
    return out


EXT = re.compile(r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:internal\s+)?(?:inline\s+|suspend\s+)?(?:fun|val|var)\s+(?:<[^>]*>\s*)?([\w.]+?)(?:<[^>]*>)?\??\.(\w+)\s*[(:=\n]', re.M)
ALIAS = re.compile(r'^(?:internal\s+)?typealias\s+\w+(?:<[^>]*>)?\s*=\s*([\w.]+)', re.M)


def simple(name):
    """The simple class name a receiver or alias target ends in (`Dp.Companion` -> `Dp`)."""
    parts = [p for p in name.split('.') if p != 'Companion']
    return parts[-1] if parts else name


def extensions(bridges):
    """{'pkg.Name': {member names of the extensions its file declares}}, and {'pkg.Name': alias target}."""
    out, aliases = {}, {}
    for key, path in bridges.items():
        if not path.endswith('.kt'):
            continue
        text = open(path, encoding='utf-8').read()
        top = '\n'.join(l for l in text.split('\n') if not l.startswith((' ', '\t')))
        a = ALIAS.search(top)
        if a:
            aliases[key] = simple(a.group(1))
        found = EXT.findall(top)
        if found:
            out[key] = {(simple(recv), n) for recv, n in found}
    return out, aliases


def called(body, n, names):
    """Whether the body reads or sets member n on a value (`composer.A(`, `x.c.d`, `f()?.a`) or on one of `names`, the
    target class and its shrunk aliases (`n0.d_2.d(`, bare inside `(x as O0_2).apply { }`); not on another
    class, shrunk object or package (`H0.g0_2.A(`, `o0.P_2.a`, `N0.l.b`, `androidx.lifecycle.f`)."""
    def cls(i, x):  # a class, or a shrunk one (`b_2`) first or after a package (`h0.b_2`), not a field (`node.m_2`)
        return x[:1].isupper() or re.match(r'\w+_2$', x) and (not i or os.path.isdir(os.path.join(SRC, *segs[:i])))
    for m in re.finditer(r'((?:\)|(?<![\w$.])[\w$]+)(?:\s*\??\.\s*[\w$]+)*?)\s*\??\.\s*' + re.escape(n) + r'\b', body):
        segs = re.split(r'\s*\??\.\s*', m.group(1))
        if segs[-1] in names or not any(cls(i, x) for i, x in enumerate(segs)) and \
                segs[0] not in ('android', 'androidx', 'com', 'java', 'javax', 'kotlin', 'kotlinx', 'org'):
            return True
    for m in re.finditer(r'\bas\??\s+([\w.]+)\s*\)\s*\.\s*apply\s*\{', body):
        depth, i = 1, m.end()
        while depth and i < len(body):
            depth, i = depth + {'{': 1, '}': -1}.get(body[i], 0), i + 1
        if simple(m.group(1)) in names and \
                re.search(r'(?<![\w$.])' + re.escape(n) + r'\b(?!\s*=[^=])', body[m.end():i]):
            return True
    return False


def add_imports(path, bridges, exts_aliases):
    """Adds `import pkg.member` for each bridge extension the Kotlin file calls on a shrunk class it names:
    the extensions of a package on the class that a bridge of that package, named by the file, stands for."""
    exts, aliases = exts_aliases
    if not path.endswith('.kt'):
        return False
    text = open(path, encoding='utf-8').read()
    body = '\n'.join(l for l in text.split('\n') if not is_comment(l) and not l.startswith(('import ', 'package ')))
    have = set(re.findall(r'^import\s+(\S+)\s*$', text, re.M))
    targets = set()
    for key, target in aliases.items():
        if re.search(r'(?<![\w.])' + re.escape(key) + r'\b', body) or \
                re.search(r'^import\s+' + re.escape(key) + r'\s*$', text, re.M) or \
                re.search(r'(?<![\w$])' + re.escape(target) + r'(?![\w$])', body):
            # the shrunk name, or the real class it stands for (a cast to `Composer` whose shrunk members are
            # called: `composer.X(key)`)
            targets.add((key.rsplit('.', 1)[0], target))
            # and the receivers of that bridge file's other extensions, which chained reads reach
            # (`(state as y.c0_2).c.d`: ExitTransition's data, then the data's scale); not those on a shrunk
            # alias of `Any`, which any receiver would take
            targets.update((key.rsplit('.', 1)[0], recv) for recv, _ in exts.get(key, ()) if not SHRUNK.match(recv))
    for real, local in re.findall(r'^import\s+[\w.]+\.(\w+)\s+as\s+(\w+)\s*$', text, re.M):
        if re.search(r'(?<![\w.])' + re.escape(local) + r'\b', body):
            targets.update((key.rsplit('.', 1)[0], target) for key, target in aliases.items() if target == real)
    need = []
    for key, found in sorted(exts.items()):
        pkg = key.rsplit('.', 1)[0]
        for recv, n in sorted(found):
            imp = pkg + '.' + n
            if (pkg, recv) in targets and imp not in have and imp not in need and \
                    called(body, n, {recv} | {k.rsplit('.', 1)[1] for k, t in aliases.items() if t == recv}):
                need.append(imp)
    if not need:
        return False
    m = list(re.finditer(r'^import .*$', text, re.M))
    if m:
        at = m[-1].end()
        text = text[:at] + '\n' + '\n'.join('import ' + i for i in need) + text[at:]
    else:
        pm = re.search(r'^package .*$', text, re.M)
        at = pm.end() if pm else 0
        text = text[:at] + '\n\n' + '\n'.join('import ' + i for i in need) + text[at:]
    open(path, 'w', encoding='utf-8').write(text)
    return True


def named_in_src():
    """Every dotted name, and each of its leading parts (`U.o_2.a` gives `U.o_2`), on the code lines of the Kotlin
    files under src/main/java (a typealias serves no Java caller): the qualified names and imports they write."""
    out = set()
    for path in glob.glob(os.path.join(SRC, '**', '*.kt'), recursive=True):
        with open(path, encoding='utf-8', errors='replace') as f:
            for line in f:
                if is_comment(line):
                    continue
                for name in re.findall(r'(?<![\w$.])[A-Za-z_]\w*(?:\.\w+)+', line):
                    parts = name.split('.')
                    out.update('.'.join(parts[:i]) for i in range(2, len(parts) + 1))
    return out


def write_aliases():
    """A typealias bridge for each shrunk library class of CLASSES that has no bridge yet and that some Kotlin
    file under src/main/java still names (most callers name the real class and need none)."""
    bridges, named, made = bridge_files(), named_in_src(), []
    for key, v in sorted(CLASSES.items()):
        pkg, cls = key.rsplit('.', 1)
        real = v[2] if len(v) > 2 else v[0]
        if not SHRUNK.match(cls) or real == 'own' or key in NO_ALIAS or key in bridges or pkg.startswith('kotlin.') \
                or key not in named:
            continue
        n = GENERIC.get(v[0], 0) or GENERIC.get(real, 0)
        params = '<' + ', '.join('T%d' % i for i in range(n)) + '>' if n else ''
        real_src = real.replace('$', '.')
        path = os.path.join(SRC, pkg.replace('.', '/'), cls + '.kt')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write('/** Bridge: the shrunk name of %s (%s). */\npackage %s\n\ntypealias %s%s = %s%s\n'
                    % (real_src, v[1], pkg, cls, params, real_src, params))
        made.append(os.path.relpath(path, SRC))
    if made:
        cf = os.path.join(ROOT, 'compiled-files.txt')
        lines = open(cf).read().split('\n')
        heads = [l for l in lines if l.startswith('#')]
        files = sorted(set(l for l in lines if l and not l.startswith('#')) | set(made))
        open(cf, 'w').write('\n'.join(heads + files) + '\n')
    print('wrote %d bridges' % len(made))
    for p in made:
        print('   ', p)


def table():
    out = ['# Obfuscated names', '',
           'Which real class or member each obfuscated name of the first commit stands for.',
           'Generated by `python3 tools/obfmap.py --table` from tools/obfmap_table.py and the bridge files.',
           'Most callers name the real class or the own class\'s name; the shrunk names still named have a bridge declaration (the bridge sections). `own` marks the app\'s own classes.', '',
           '| obfuscated | real | evidence |', '| --- | --- | --- |']
    for k, v in sorted(CLASSES.items()):
        real, ev = v[0], v[1]
        out.append('| `%s` | `%s` | %s |' % (k, real, ev))
    for k, (jt, ktt, ev) in sorted(MEMBERS.items()):
        t = jt if isinstance(jt, str) else (jt[0] if isinstance(jt, tuple) and isinstance(jt[0], str) else getattr(jt, '__doc__', None) or 'see obfmap_table.py')
        out.append('| `%s` | `%s` | %s |' % (k, t, ev))
    from obfmap_table import NOTES
    out += ['', '## Identified, callers to be edited by hand', '', '| obfuscated | stands for |', '| --- | --- |']
    for k, v in sorted(NOTES.items()):
        out.append('| `%s` | %s |' % (k, v))
    out += ['', '## Bridges: where each shrunk name is declared', '',
            'One file per shrunk class under src/main/java that callers still name; most callers name the real class',
            'instead and need none. A caller of a bridge at most gains import lines (`python3 tools/obfmap.py FILE...`).',
            'Members: what the file declares.',
            'The tool imports a member read or set on a value (`x.c`, `f()?.c`), on the bridge\'s class or alias, or bare in',
            '`(x as T).apply { }`; not on another class, shrunk object or package (`H0.g0_2.A(`, `o0.P_2.a`); values of other types still over-import.',
            '', '| shrunk | bridge file | members |', '| --- | --- | --- |']
    bridges = bridge_files()
    exts = {k: {n for _r, n in v} for k, v in extensions(bridges)[0].items()}
    for k in sorted(bridges):
        text = open(bridges[k], encoding='utf-8').read()
        mem = sorted(set(re.findall(r'^    (?:@\w+(?:\([^)]*\))?\s+)*(?:val|var|fun)\s+(?:<[^>]*>\s*)?(\w+)', text, re.M) + re.findall(r'^fun\s+(?:<[^>]*>\s*)?(\w+)\(', text, re.M)) | exts.get(k, set()))
        alias = re.search(r'^typealias\s+\w+(?:<[^>]*>)?\s*=\s*([\w.]+)', text, re.M)
        what = ('typealias of `%s`' % alias.group(1)) if alias else ''
        out.append('| `%s` | `%s` | %s |' % (k, os.path.relpath(bridges[k], ROOT), ', '.join([what] + ['`%s`' % m for m in mem] if what else ['`%s`' % m for m in mem])))
    path = os.path.join(ROOT, 'tools', 'obfuscated-names.md')
    if os.path.exists(path):
        out = keep_hand_written(out, open(path, encoding='utf-8').read().split('\n'))
    open(path, 'w').write('\n'.join(out) + '\n')


def keep_hand_written(out, old):
    """The file is also written by hand: every row already in a table of it stays as written (a generated row
    only joins for a name that no row names yet), and so do the sections after the bridge list."""
    cell = re.compile(r'^\| ([^|]+) \|')

    def names(line):
        m = cell.match(line)
        return set(re.findall(r'`([^`]+)`', m.group(1))) if m else set()

    def span(lines, head):
        start = next((i for i, l in enumerate(lines) if l.startswith(head)), None)
        if start is None:
            return None
        end = next((i for i in range(start + 1, len(lines)) if lines[i].startswith('## ')), len(lines))
        return start, end

    for head in ('# Obfuscated names', '## Bridges: where each'):
        new_span, old_span = span(out, head), span(old, head)
        if not new_span or not old_span:
            continue
        old_rows = [l for l in old[old_span[0]:old_span[1]] if names(l)]
        known = set().union(*[names(l) for l in old_rows]) if old_rows else set()
        rows = old_rows + [l for l in out[new_span[0]:new_span[1]] if names(l) and not names(l) & known]
        idx = [i for i in range(*new_span) if names(out[i])]
        out[idx[0]:idx[-1] + 1] = sorted(rows, key=lambda l: sorted(names(l))[0])
    hand = next((i for i, l in enumerate(old) if l.startswith('## Bridges written by hand')), None)
    if hand is not None:
        out += [''] + old[hand:]
        while out and out[-1] == '':
            out.pop()
    return out


def main():
    if sys.argv[1:] == ['--table']:
        table()
        return
    if sys.argv[1:] == ['--bridges']:
        write_aliases()
        return
    files = sys.argv[1:]
    if not files:
        sys.exit(__doc__)
    bridges = bridge_files()
    exts = extensions(bridges)
    n = sum(add_imports(f, bridges, exts) for f in files)
    print('added bridge imports to %d files' % n)


if __name__ == '__main__':
    main()

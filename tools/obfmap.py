#!/usr/bin/env python3
"""Point obfuscated library names at the real classes and members.

The mapping lives in tools/obfmap_table.py (CLASSES, MEMBERS); `tools/obfmap.py --table` writes
tools/obfuscated-names.md from it.  `tools/obfmap.py [files...]` rewrites the files (default: every
file under src/main/java) in place, changing as few lines as it can:
  - a class: its import line (Kotlin keeps the old simple name through `import real as Old`),
    qualified uses, and in Java the simple name;
  - a member (`obf.Cls.m`, or `obf.Cls.<init>` for `new`): the call, through a template where
    {0},{1}.. are the call's arguments, {*} all of them and {C} the class as the file names it.
    A template may be a function (args, kt) -> text.  Kotlin templates may add imports.
"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from obfmap_table import CLASSES, MEMBERS, GENERIC  # noqa: E402


def split_args(text, start):
    """text[start] == '('; return (index after the matching ')', [args])."""
    depth, i, args, cur, in_str = 0, start, [], start + 1, None
    while i < len(text):
        ch = text[i]
        if in_str:
            if ch == '\\':
                i += 2
                continue
            if ch == in_str:
                in_str = None
        elif ch == '"' or (ch == "'" and i + 2 < len(text) and (text[i + 2] == "'" or text[i + 1] == '\\')):
            in_str = ch
        elif ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                args.append(text[cur:i].strip())
                if args and args[-1] == '':
                    args = args[:-1]  # no argument, or a trailing comma
                return i + 1, args
        elif ch == ',' and depth == 1:
            args.append(text[cur:i].strip())
            cur = i + 1
        i += 1
    return None, None


def is_comment(line):
    s = line.lstrip()
    return s.startswith('//') or s.startswith('*') or s.startswith('/*')


def line_at(text, pos):
    ls = text.rfind('\n', 0, pos) + 1
    le = text.find('\n', pos)
    return text[ls:le if le >= 0 else len(text)]


SIMPLE = re.compile(r'^[\w$]+(\.[\w$]+)*(\(\))?$')


def render(tpl, args, cref, kt):
    """Returns (text, [kotlin imports])."""
    imports = []
    if isinstance(tpl, tuple):
        tpl, imports = tpl[0], list(tpl[1:])
    if callable(tpl):
        out = tpl(args, kt, cref)
        if isinstance(out, tuple):
            out, more = out[0], list(out[1:])
            imports += more
        return out, imports
    out = tpl.replace('{C}', cref)
    if args is not None:
        out = out.replace('{*}', ', '.join(args))
        for n in range(len(args) - 1, -1, -1):
            if SIMPLE.match(args[n]):
                out = re.sub(r'(?<![\w)\]>])\(\{%d\}\)' % n, lambda m, a=args[n]: a, out)
            out = out.replace('{%d}' % n, args[n])
    return out, imports


def needs_args(tpl):
    if isinstance(tpl, tuple):
        tpl = tpl[0]
    return callable(tpl) or re.search(r'\{(\d+|\*)\}', tpl) is not None


def replace_members(text, kt, obf, names, cref_for, add_imports):
    """names: list of (regex prefix for the class, cref)."""
    pkg, cls = obf.rsplit('.', 1)
    for mkey, (jt, ktt, _ev) in MEMBERS.items():
        mo, mname = mkey.rsplit('.', 1)
        if mo != obf:
            continue
        tpl = ktt if kt else jt
        if tpl is None:
            continue
        for prefix, cref in names:
            if mname == '<init>':
                pat = re.compile((r'\bnew\s+' if not kt else r'(?<![\w.$])') + prefix + r'\s*(?=\()')
            else:
                pat = re.compile(r'(?<![\w.$])' + prefix + r'\.' + re.escape(mname) + r'\b(?!\s*=[^=])(?!\s*\{)')
            pos = 0
            while True:
                m = pat.search(text, pos)
                if not m:
                    break
                ln = line_at(text, m.start())
                if is_comment(ln) or ln.lstrip().startswith(('import ', 'package ')):
                    pos = m.end()
                    continue
                end, args = m.end(), None
                if needs_args(tpl):
                    j = end
                    while j < len(text) and text[j] in ' \t':
                        j += 1
                    if j >= len(text) or text[j] != '(':
                        pos = m.end()
                        continue
                    end, args = split_args(text, j)
                    if end is None:
                        pos = m.end()
                        continue
                rep, imps = render(tpl, args, cref, kt)
                if rep is None:
                    pos = m.end()
                    continue
                add_imports.update(imps)
                text = text[:m.start()] + rep + text[end:]
                pos = m.start() + len(rep)
    return text


def rewrite(path):
    kt = path.endswith('.kt')
    text = open(path, encoding='utf-8').read()
    orig = text
    add_imports = set()
    owners = set(CLASSES) | {k.rsplit('.', 1)[0] for k in MEMBERS}
    for obf in sorted(owners):
        entry = CLASSES.get(obf, (None, ''))
        real = entry[2] if kt and len(entry) > 2 else entry[0]
        if real == 'own':
            continue
        pkg, cls = obf.rsplit('.', 1)
        imp_re = re.compile(r'^import\s+' + re.escape(obf) + r'\s*;?\s*$', re.M)
        imported = imp_re.search(text) is not None
        qual = re.escape(obf)
        if not imported and not re.search(r'(?<![\w.])' + qual + r'\b', text):
            continue
        real_src = real.replace('$', '.') if real else None
        rcls = real_src.rsplit('.', 1)[1] if real else None
        java_conflict = False
        if real and not kt and imported and rcls != cls:
            top = rcls
            if any(i != real_src for i in re.findall(r'^import\s+([\w.]+\.' + re.escape(top) + r')\s*;', text, re.M)) or \
               re.search(r'\b(class|interface|enum)\s+' + re.escape(top) + r'\b', text) or \
               re.search(r'^package\s+' + re.escape(real_src.rsplit('.', 1)[0]) + r'\s*;', text, re.M) is None and \
               os.path.exists(os.path.join(os.path.dirname(path), top + '.java')):
                java_conflict = True
        if real:
            cref_imp = cls if kt else (real_src if java_conflict else rcls)
            names = [(qual, real_src)]
        else:
            cref_imp = cls
            names = [(qual, obf)]
        if imported:
            names.append((re.escape(cls), cref_imp))
        text = replace_members(text, kt, obf, names, None, add_imports)
        if not real:
            # a merged class: drop its import once nothing names it any more
            if imported:
                body = '\n'.join(l for l in text.split('\n') if not is_comment(l) and not l.startswith('import '))
                if not re.search(r'(?<![\w.$])' + re.escape(cls) + r'\b', body):
                    text = re.sub(r'^import\s+' + re.escape(obf) + r'\s*;?[ \t]*\n', '', text, flags=re.M)
            continue
        out = []
        for l in text.split('\n'):
            if imp_re.match(l):
                if kt:
                    last = real_src.rsplit('.', 1)[1]
                    out.append('import ' + real_src + ('' if last == cls else ' as ' + cls))
                elif java_conflict:
                    pass  # named by its full name below
                else:
                    out.append('import ' + real_src + ';')
                continue
            if not is_comment(l) and not l.lstrip().startswith(('package ', 'import ')):
                l = re.sub(r'(?<![\w.$])' + qual + r'\b', real_src, l)
                if kt and GENERIC.get(real, 0):
                    star = '<' + ', '.join(['*'] * GENERIC[real]) + '>'
                    for nm in {real_src, cls if imported else real_src}:
                        l = re.sub(r'(\b(?:as\??|is)\s+)(' + re.escape(nm) + r')\b(?![\w<.])', lambda m: m.group(1) + m.group(2) + star, l)
                if imported and not kt and cref_imp != cls:
                    l = re.sub(r'(?<![\w.$"])' + re.escape(cls) + r'\b(?!")', cref_imp, l)
            out.append(l)
        text = '\n'.join(out)
    if add_imports and kt:
        have = set(re.findall(r'^import\s+(\S+)\s*$', text, re.M))
        need = [i for i in sorted(add_imports) if i not in have]
        if need:
            m = list(re.finditer(r'^import .*$', text, re.M))
            if m:
                at = m[-1].end()
                text = text[:at] + '\n' + '\n'.join('import ' + i for i in need) + text[at:]
            else:
                pm = re.search(r'^package .*$', text, re.M)
                at = pm.end() if pm else 0
                text = text[:at] + '\n\n' + '\n'.join('import ' + i for i in need) + text[at:]
    if text != orig:
        open(path, 'w', encoding='utf-8').write(text)
        return True
    return False


def table():
    out = ['# Obfuscated names', '',
           'Which real class or member each obfuscated name of the first commit stands for.',
           'Generated by `python3 tools/obfmap.py --table` from tools/obfmap_table.py; the same script',
           'rewrites the callers (`python3 tools/obfmap.py`). `own` marks the app\'s own classes.', '',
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
    open(os.path.join(ROOT, 'tools', 'obfuscated-names.md'), 'w').write('\n'.join(out) + '\n')


def main():
    if sys.argv[1:] == ['--table']:
        table()
        return
    files = sys.argv[1:]
    if not files:
        for d, _, fs in os.walk(SRC):
            files += [os.path.join(d, f) for f in fs if f.endswith(('.kt', '.java'))]
    n = sum(rewrite(f) for f in files)
    print('rewrote %d files' % n)


if __name__ == '__main__':
    main()

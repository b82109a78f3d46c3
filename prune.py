#!/usr/bin/env python3
"""Grows out-of-build.txt until `mvn compile` passes.
Run from a checkout root:  python3 prune.py [--fresh]
(--fresh: first empty the list but for duplicate/keep-* entries, so all that compiles comes back in)
Each round: compile, put every file with an error on the list (reason from its first error),
plus (static closure) every file that names a class defined in a listed file."""
import os, re, subprocess, sys, collections
ROOT = os.getcwd()
LIST = 'out-of-build.txt'
ROOTS = ['src/main/java', 'stubs']

def read_list():
    out = collections.OrderedDict(); head = []
    for l in open(LIST, encoding='utf-8'):
        l = l.rstrip('\n')
        if not l.strip() or l.startswith('#'): head.append(l); continue
        p, _, r = l.partition(' '); out[p] = r.strip()
    return head, out

def write_list(head, out):
    with open(LIST, 'w', encoding='utf-8') as f:
        for h in head: f.write(h + '\n')
        for p in sorted(out): f.write(f'{p} {out[p]}\n')

def all_files():
    res = []
    for r in ROOTS:
        for d, _, fs in os.walk(r):
            for fn in fs:
                if fn.endswith(('.kt', '.java')): res.append(os.path.join(d, fn))
    return sorted(res)

def orig(rel):
    for r in ROOTS:
        p = os.path.join(r, rel)
        if os.path.exists(p): return p
    return None

PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
DECL = re.compile(r'^(?:public |internal |private |open |abstract |final |data |sealed |enum |inner |annotation |@\w+ )*(?:(?:class|interface|object|enum class|typealias|@interface)\s+`?(\w+)|(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)\s*[(:=])', re.M)
IMP = re.compile(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?', re.M)

def info(path):
    t = open(path, encoding='utf-8', errors='replace').read()
    m = PKG.search(t); pkg = m.group(1) if m else ''
    names = {a or b for a, b in DECL.findall(t)}
    imps = [(g[1], bool(g[2])) for g in IMP.findall(t)]
    return pkg, names, imps, t

def reason(msgs):
    for m in msgs:
        for pat in (r"Unresolved reference '?(\w+)", r'symbol:\s+(?:class|variable|method)\s+(\w+)', r'package ([\w.]+) does not exist', r"Cannot access class '([\w.]+)"):
            x = re.search(pat, m)
            if x: return 'needs-' + x.group(1).split('.')[-1]
    return 'error'

def compile_errors():
    p = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = p.stdout + p.stderr
    open('target/prune-last.log', 'w').write(log)
    errs = collections.defaultdict(list)
    lines = log.splitlines()
    for i, l in enumerate(lines):
        m = re.match(r'\[ERROR\] (?:file://)?(/\S+?/target/src/(\S+?\.(?:kt|java)))[:\[]\S*\s*(.*)', l)
        if m:
            msg = m.group(3)
            if m.group(2).endswith('.java'):   # javac: symbol on following lines
                msg += ' ' + ' '.join(lines[i+1:i+3])
            errs[m.group(2)].append(msg)
    ok = 'BUILD SUCCESS' in log
    return ok, errs, log

def closure(out):
    files = [f for f in all_files()]
    inf = {f: info(f) for f in files}
    changed = True
    while changed:
        changed = False
        ex_by_pkg = collections.defaultdict(dict)  # pkg -> name -> file
        for f in out:
            if out[f] == 'duplicate' or out[f].startswith('keep'): continue   # another copy is built
            if f in inf:
                pkg, names, _, _ = inf[f]
                for n in names: ex_by_pkg[pkg][n] = f
        for f in files:
            if f in out: continue
            pkg, _, imps, t = inf[f]
            cand = {}
            for n, src in ex_by_pkg.get(pkg, {}).items():
                if n[:1].isupper(): cand[n] = src
            for ip, star in imps:
                if star:
                    cand.update(ex_by_pkg.get(ip, {}))
                else:
                    p, _, n = ip.rpartition('.')
                    if n in ex_by_pkg.get(p, {}): cand[n] = ex_by_pkg[p][n]
            for n, src in cand.items():
                if re.search(r'(?<![\w.])' + re.escape(n) + r'\b', t) or re.search(r'\bimport\s+[\w.]*\b' + re.escape(n) + r'\b', t):
                    out[f] = 'needs-' + os.path.basename(src).split('.')[0]
                    changed = True; break

def main():
    if '--fresh' in sys.argv:   # start again from a list holding only the 'duplicate' and 'keep-*' entries
        head, out = read_list()
        write_list(head, {k: v for k, v in out.items() if v == 'duplicate' or v.startswith('keep')})
    rounds = 0
    while True:
        rounds += 1
        ok, errs, log = compile_errors()
        head, out = read_list()
        if ok:
            print(f'round {rounds}: BUILD SUCCESS, {len(out)} out'); return
        if not errs:
            print(log[-3000:]); sys.exit('no file errors parsed')
        new = 0
        for rel, msgs in errs.items():
            print(f'  error: {rel}: {msgs[0][:160]}')
            o = orig(rel)
            if o and o not in out: out[o] = reason(msgs); new += 1
        closure(out)
        write_list(head, out)
        print(f'round {rounds}: {len(errs)} files with errors, {new} new, {len(out)} out', flush=True)

main()

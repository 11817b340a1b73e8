#!/usr/bin/env python3
"""Resource build, run by Maven (generate-sources):
    resources.py BASEDIR AARDIR BUILDDIR FRAMEWORK_RES_APK
Unpacks each AAR's classes.jar and libs/*.jar into the classes folder (the AARs under test/: the test classes
folder), since Maven puts no AAR on a class path. Makes the AARs' res/ digestible for Debian's aapt (v1), runs aapt over src/main/res and every AAR's res/,
writes R.java with final ids for the app, for every AAR package and for the plug-in packages, and the
resource APK and test_config.properties that Robolectric reads."""
import io, os, re, shutil, subprocess, sys, zipfile

base, aar_dir, build, framework = sys.argv[1:5]
# packages whose R class is made here although no AAR names them (their R classes are not in the tree)
OWN_PACKAGES = ["com.peldedor.yjf", "com.prirevio.cjspro", "com.prirevio.im"]

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)


def fix_res(res_dirs):
    """The rewrites aapt v1 needs: <id name> items, no format= on re-declared android: attrs,
    fraction dimens, and <macro> expansion."""
    files = [os.path.join(r, f) for d in res_dirs for r, _, fs in os.walk(d) for f in fs if f.endswith('.xml')]
    texts, macros = {}, {}
    for p in files:
        t = open(p, encoding='utf-8').read()
        for m in MACRO.finditer(t):
            macros[m.group(1)] = m.group(2).strip()
        texts[p] = t
    for p, t in texts.items():
        o = t
        if '/values' in p:
            t = MACRO.sub('', t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        for _ in range(5):
            n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if n == t:
                break
            t = n
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)


def unpack(aar, classes, res_root):
    """classes.jar and libs/*.jar into the classes folder; res/ into res_root/NAME/res. Returns (res dir, package)."""
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for j in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            with zipfile.ZipFile(io.BytesIO(z.read(j))) as jar:
                jar.extractall(classes, [n for n in jar.namelist() if not n.startswith('META-INF/MANIFEST')])
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        out = os.path.join(res_root, name)
        shutil.rmtree(out, ignore_errors=True)
        if res:
            z.extractall(out, res)
        m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')) if 'AndroidManifest.xml' in names else None
    return (os.path.join(out, 'res') if res else None), (m.group(1) if m else None)


def main():
    res_root = os.path.join(build, 'aapt', 'aar-res')
    res_dirs, packages = [], []
    for a in sorted(f for f in os.listdir(aar_dir) if f.endswith('.aar')):
        res, pkg = unpack(os.path.join(aar_dir, a), os.path.join(build, 'classes'), res_root)
        if res:
            res_dirs.append(res)
        if pkg and pkg not in packages:
            packages.append(pkg)
    test_aars = os.path.join(aar_dir, 'test')
    for a in sorted(os.listdir(test_aars)) if os.path.isdir(test_aars) else []:
        unpack(os.path.join(test_aars, a), os.path.join(build, 'test-classes'), os.path.join(build, 'aapt', 'test-aar-res'))
    fix_res(res_dirs)

    # the AARs' forward @+id references, declared once on the app side
    extra = os.path.join(build, 'aapt', 'extra-res')
    os.makedirs(os.path.join(extra, 'values'), exist_ok=True)
    ids = set()
    for d in res_dirs:
        for r, _, fs in os.walk(d):
            for f in fs:
                if f.endswith('.xml'):
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(os.path.join(r, f), encoding='utf-8').read()))
    with open(os.path.join(extra, 'values', 'ids_fwd.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')

    gen = os.path.join(build, 'generated-sources', 'r')
    apk = os.path.join(build, 'aapt', 'resources.ap_')
    os.makedirs(gen, exist_ok=True)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    assets = os.path.join(base, 'src', 'main', 'assets')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(base, 'src', 'main', 'res'), '-S', extra]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', framework, '-J', gen, '--extra-packages', ':'.join(packages + OWN_PACKAGES), '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)

    cfg = os.path.join(build, 'aapt', 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n'
                f'android_merged_manifest={manifest}\n'
                f'android_merged_assets={assets}\n'
                'android_custom_package=com.prirevio.yky\n')


main()

#!/usr/bin/env python3
"""Unpacks the AARs that libs/pom.xml resolved: their classes (classes.jar and libs/*.jar) go into one directory that
libs/pom.xml packages as a jar; their resources are copied and normalised so that Debian's aapt (v1) links them
against framework-res.apk (API 29). Usage: libs.py AAR_DIR OUT_DIR CLASSES_DIR"""
import io, os, re, shutil, sys, zipfile

aar_dir, out_dir, classes_dir = sys.argv[1:4]
shutil.rmtree(out_dir, ignore_errors=True)
os.makedirs(out_dir)
os.makedirs(classes_dir, exist_ok=True)
QUAL = re.compile(r'-v(\d+)$')
# media3-ui redefines exoplayer-ui's attributes with other formats, which aapt refuses: the app's song-story views
# use exoplayer-ui's, so media3-ui links no resources (its classes stay)
NO_RES = {'androidx.media3.media3-ui-1.4.1'}


def unpack_jar(data, owner):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                continue
            target = os.path.join(classes_dir, name)
            if name.endswith('.kotlin_module'):
                # several AARs name theirs alike (library_release.kotlin_module): each keeps its own
                target = os.path.join(classes_dir, 'META-INF', owner + '_' + os.path.basename(name))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(jar.read(name))


def normalise(res):
    macros, ids = {}, set()
    for root, _, files in os.walk(res):
        for fn in files:
            path = os.path.join(root, fn)
            if not fn.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(res):
        for fn in files:
            path = os.path.join(root, fn)
            if not fn.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
            new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
            new = re.sub(r'(<dimen name="[^"]+">)(\d+(\.\d+)?)%(</dimen>)', r'\1\2dp\4', new)
            ids.update(re.findall(r'@id/([\w.]+)', new))
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'zz_lib_ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


packages = []
for fn in sorted(os.listdir(aar_dir)):
    if not fn.endswith('.aar'):
        continue
    name = fn[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, fn)) as aar:
        names = aar.namelist()
        for n in names:
            if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                unpack_jar(aar.read(n), name)
        manifest = aar.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
        package = re.search(r'package="([^"]+)"', manifest)
        res_files = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not package or not res_files or name in NO_RES:
            continue
        dest = os.path.join(out_dir, name)
        for n in res_files:
            folder = n.split('/')[1]
            q = QUAL.search(folder)
            if q and int(q.group(1)) > 29:
                continue
            target = os.path.join(dest, n)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(aar.read(n))
        if os.path.isdir(os.path.join(dest, 'res')):
            normalise(os.path.join(dest, 'res'))
            packages.append(f'{package.group(1)} {os.path.abspath(os.path.join(dest, "res"))}')
with open(os.path.join(out_dir, 'packages.txt'), 'w') as f:
    f.write('\n'.join(packages) + '\n')

#!/usr/bin/env python3
"""Prepares the app's build: stages the sources that are in the build (src/main/java less kept-out.txt, plus the
stand-ins under stubs/ but the servers, which tests and the start run), links the resources with Debian's aapt against framework-res.apk
(API 29) and the libraries' resources unpacked by libs/pom.xml, and writes R for the app's packages and each library,
plus the resource package that Robolectric loads (com/android/tools/test_config.properties).
Usage: prepare.py BASEDIR BUILD_DIR KEPT_OUT RES_DIR"""
import os, re, shutil, subprocess, sys

base, build, kept_out, app_res = sys.argv[1:5]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages whose R the first commit's code imports (ai.brireno.medialabanalytics.R is in the first commit)
APP_PACKAGES = ['com.jaldarix.android.core', 'ai.brireno.medialabads2', 'com.brightcove.player',
                'androidx.databinding.library']
staged = os.path.join(build, 'staged-src')
shutil.rmtree(staged, ignore_errors=True)

src = os.path.join(base, 'src/main/java')
out = set(l.strip() for l in open(kept_out) if l.strip() and not l.startswith('#'))
for root, _, files in os.walk(src):
    for fn in files:
        rel = os.path.relpath(os.path.join(root, fn), src)
        if rel in out or not fn.endswith(('.java', '.kt')):
            continue
        os.makedirs(os.path.join(staged, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(staged, rel))
stubs = os.path.join(base, 'stubs')
for name in sorted(os.listdir(stubs)) if os.path.isdir(stubs) else []:
    if name.endswith('-server'):
        continue
    for root, _, files in os.walk(os.path.join(stubs, name)):
        for fn in files:
            if fn.endswith(('.java', '.kt')):
                rel = os.path.relpath(os.path.join(root, fn), os.path.join(stubs, name))
                os.makedirs(os.path.join(staged, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(root, fn), os.path.join(staged, rel))

libs = [l.split(' ', 1) for l in open(os.path.join(base, 'libs/target/aars/packages.txt')).read().splitlines() if l]
res_out = os.path.join(build, 'android-resources')
os.makedirs(res_out, exist_ok=True)
apk = os.path.join(res_out, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-S', app_res, '-A', os.path.join(base, 'src/main/assets')]
for _, res in libs:
    cmd += ['-S', res]
packages = APP_PACKAGES + sorted({p for p, _ in libs})
os.makedirs(staged, exist_ok=True)
cmd += ['-I', FRAMEWORK, '-J', staged, '--extra-packages', ':'.join(packages), '-F', apk]
result = subprocess.run(cmd, capture_output=True, text=True)
errors = [l for l in result.stderr.splitlines() if 'nothing matches overlay' not in l]
if result.returncode:
    sys.exit('aapt failed:\n' + '\n'.join(errors))
# androidx.core reads R.styleable.ColorStateListItem_android_lStar (an API 31 attribute that API 29 lacks): it takes
# the index of the app-namespace lStar, which the same styleable holds
for root, _, files in os.walk(staged):
    if 'R.java' in files:
        path = os.path.join(root, 'R.java')
        text = open(path).read()
        m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar=' + m.group(1) + ';')
            open(path, 'w').write(text)

tools = os.path.join(build, 'generated-resources/com/android/tools')
os.makedirs(tools, exist_ok=True)
with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(apk)}\n'
            f'android_merged_manifest={os.path.join(base, "src/main/AndroidManifest.xml")}\n'
            f'android_merged_assets={os.path.join(base, "src/main/assets")}\n'
            'android_custom_package=com.jaldarix.android\n')

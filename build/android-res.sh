#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources):
#   android-res.sh <basedir> <build dir> <R packages> <AppResources packages>, colon separated
# 1. unpacks every AAR that maven-dependency-plugin copied to <build dir>/aar-files
#    into <build dir>/aars/<groupId>.<artifactId>-<version>/ (antrun later merges their classes.jar
#    into target/classes);
# 2. compiles src/main/res plus every AAR's res/ with Debian's aapt: R.java for the app
#    package, the R packages and every AAR package but those the project holds an R of,
#    and <build dir>/resources.ap_;
# 3. writes the app's R once more as <package>.AppResources for each AppResources package.
set -euo pipefail
base=$1 out=$2 aliases=${3:-} resources=${4:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$out/aars"
for f in "$out"/aar-files/*.aar; do
  d="$out/aars/$(basename "$f" .aar)"
  mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
done
rm -rf "$out/aar-files"   # copied afresh by every build, so a changed version leaves no stale AAR

# AAR res/ is written for aapt2; two constructs that aapt (v1) rejects are rewritten:
#   <id name="x"/>                            -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/>     -> <attr name="android:x"/>  (a re-definition for aapt 1)
find "$out/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +

res=(-S "$base/src/main/res")          # the first -S wins on a name clash
pkgs=$aliases
for d in "$out"/aars/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -f "$base/src/main/java/${p//.//}/R.java" ] && continue   # the project's own R stays
  case ":$pkgs:" in *":$p:"*) ;; *) pkgs=${pkgs:+$pkgs:}$p ;; esac
done
# the "merged" manifest: src/main/AndroidManifest.xml with ${applicationId} filled in
# (aapt rejects '$' in authorities); Robolectric reads this copy too (test_config.properties)
app_pkg=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
sed "s/\${applicationId}/$app_pkg/g" "$base/src/main/AndroidManifest.xml" > "$out/AndroidManifest.xml"
# Gradle injects minSdk/targetSdk from build.gradle; do the same when the manifest has no <uses-sdk>
if ! grep -q '<uses-sdk' "$out/AndroidManifest.xml"; then
  sed -i "0,/<application/s##<uses-sdk android:minSdkVersion=\"${MIN_SDK:-21}\" android:targetSdkVersion=\"${TARGET_SDK:-29}\" />\n    <application#" "$out/AndroidManifest.xml"
fi

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

mkdir -p "$out/generated-sources/r"
cmd=(aapt package -f -m --auto-add-overlay \
  -M "$out/AndroidManifest.xml" \
  -I "$framework" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_")
"${cmd[@]}" || { echo "FAILED: ${cmd[*]}" >&2; exit 1; }

# the same R under the name AppResources, in each package that imports it under that name
r="$out/generated-sources/r/${app_pkg//.//}/R.java"
for p in ${resources//:/ }; do
  mkdir -p "$out/generated-sources/r/${p//.//}"
  sed -e "s/^package $app_pkg;/package $p;/" -e 's/public final class R {/public final class AppResources {/' \
    "$r" > "$out/generated-sources/r/${p//.//}/AppResources.java"
done

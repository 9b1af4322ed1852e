#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (exec-maven-plugin, phase generate-sources).
#  1. unpack every AAR listed in <build>/aars.txt (written by dependency:build-classpath) to <build>/aar/<name>/
#  2. unzip each AAR's classes.jar and libs/*.jar into <classes> (target/classes), so javac and
#     Surefire see them (Maven itself never puts an AAR on a class path)
#  3. make the AARs' res/ digestible for Debian's aapt v1 (Android 10), see "aapt v1 fixes" below
#  4. aapt: R.java for the manifest package, every AAR package that has resources (non-empty R.txt)
#     and the extra packages; plus <build>/app-resources.ap_ (binary manifest, resources.arsc, res/,
#     assets/), which Robolectric loads as the app's resources (test_config.properties)
# usage: aapt-package.sh <basedir> <builddir> <classesdir> [extra.packages ':'/',' separated]
set -euo pipefail
BASE=$1; BUILD=$2; CLASSES=$3; EXTRA=${4:-}
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARDIR=$BUILD/aar
GEN=$BUILD/generated-sources/r
APK=$BUILD/app-resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt not found: run scripts/install-build-deps.sh" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: run scripts/install-build-deps.sh" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: run scripts/install-build-deps.sh" >&2; exit 1; }

# ---------------------------------------------------------------- 1-3: AARs
mkdir -p "$AARDIR" "$CLASSES"
aars=()
[ -f "$BUILD/aars.txt" ] && mapfile -t aars < <(tr ':' '\n' < "$BUILD/aars.txt")
keep=()
for f in "${aars[@]}"; do
  [ -n "$f" ] || continue
  # .../<group path>/<artifactId>/<version>/<artifactId>-<version>.aar -> <last group part>.<artifactId>-<version>
  v=$(basename "$(dirname "$f")"); a=$(basename "$(dirname "$(dirname "$f")")")
  g=$(basename "$(dirname "$(dirname "$(dirname "$f")")")")
  name="$g.$a-$v"; keep+=("$name"); d=$AARDIR/$name
  [ -f "$d/.unpacked" ] && [ ! "$f" -nt "$d/.unpacked" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  rm -rf "$d/jni"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
  # a module-info.class in target/classes would make javac compile the app as a module
  rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"
  if [ -d "$d/res" ]; then
    # aapt v1 fixes (same meaning, older syntax):
    #  <id name="x"/> (lifecycle >= 2.3, savedstate >= 1.1, activity >= 1.6)  -> <item type="id" name="x"/>
    #  format= on an android: attr in a declare-styleable (constraintlayout 2.x) -> dropped
    #  <dimen name="x">30%</dimen> (material >= 1.9)                         -> <item type="dimen" format="fraction">
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
    #  "@id/x" before the "@+id/x" further down the same layout (material 1.4)  -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    #  <macro name="m">value</macro> (material >= 1.6): paste the value wherever @macro/m is used, as aapt2 does
    if grep -rqs '<macro ' "$d/res"; then
      grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$d/res" \
        | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1\t\2#' \
        | awk -F'\t' '{ v=$2; gsub(/[\\&|]/, "\\\\&", v); printf "s|@macro/%s\\b|%s|g\n", $1, v }' > "$d/macros.sed"
      for _ in 1 2 3; do
        grep -rlqs '@macro/' "$d/res" || break
        grep -rls '@macro/' "$d/res" | xargs sed -i -E -f "$d/macros.sed"
      done
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<macro name="[^"]*">[^<]*</macro>##g' {} +
    fi
  fi
  touch "$d/.unpacked"
done
for d in "$AARDIR"/*/; do   # forget AARs that are no longer dependencies
  n=$(basename "$d"); [[ " ${keep[*]} " == *" $n "* ]] || rm -rf "$d"
done

# ---------------------------------------------------------------- 4: aapt
# With aapt v1 the first -S that has a resource wins: own res first, then AARs in Maven's order.
res=(-S "$BASE/src/main/res")
for d in "$BASE"/src/main/res-* "$BASE"/stubs/res; do [ -d "$d" ] && res+=(-S "$d"); done
pkgs=()
for n in "${keep[@]}"; do
  d=$AARDIR/$n
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for p in $(echo "$EXTRA" | tr ':,' '  '); do pkgs+=("$p"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sed '/^$/d' | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
echo "aapt: ${#res[@]} -S args, R packages: $extra"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 34 \
  -M "$MANIFEST" -I "$FW" "${res[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" -F "$APK"

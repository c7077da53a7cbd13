#!/usr/bin/env bash
# Android resources and AARs for a plain Maven build (javac + Robolectric), run by Maven in generate-sources.
# Usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE FRAMEWORK_RES_APK
# Input: the AARs maven-dependency-plugin copied to BUILD_DIR/aar-libs (main) and BUILD_DIR/aar-test-libs (all test).
# Output: AAR classes in BUILD_DIR/classes (main) or BUILD_DIR/test-classes (test-only AARs), R.java files in
# BUILD_DIR/generated-sources/r, the compiled resources BUILD_DIR/resources.ap_ and Robolectric's
# BUILD_DIR/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
base=$1 build=$2 pkg=$3 framework=$4

unz() { # unz ZIP DEST
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$build/aar" "$build/generated-sources/r"
mkdir -p "$build/aar" "$build/generated-sources/r" "$build/classes" "$build/test-classes/com/android/tools"

res_args=() packages=()
for kind in aar-libs aar-test-libs; do
  for aar in "$build/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ "$kind" = aar-test-libs ]; then
      [ -e "$build/aar-libs/$name.aar" ] && continue   # keep only the test-only AARs
      classes="$build/test-classes" d="$build/aar/test/$name"
    else
      classes="$build/classes" d="$build/aar/$name"
    fi
    unz "$aar" "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unz "$jar" "$classes"; fi
    done
    [ "$kind" = aar-libs ] || continue
    # library resources go into the app's resource table; R classes for the libraries that have resources
    has_res=false
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then has_res=true; fi
    if $has_res; then
      res_args+=(-S "$d/res")
      # aapt v1 does not know the <id name="x"/> shorthand of newer AARs
      find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    if $has_res || [ -s "$d/R.txt" ]; then
      p=$(grep -o -m 1 '[[:space:]]package="[^"]*"' "$d/AndroidManifest.xml" | sed 's/.*="//; s/"$//' || true)
      if [ -n "$p" ]; then packages+=("$p"); fi
    fi
  done
done
# consumed: dependency:copy-dependencies copies afresh on the next build, so no stale AAR survives a version change
rm -rf "$build/aar-libs" "$build/aar-test-libs"

extra=()
if [ ${#packages[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")"); fi
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

aapt package -f -m --auto-add-overlay "${extra[@]}" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$build/generated-sources/r" \
  -F "$build/resources.ap_"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=$pkg
PROPS
